/*
 * Holds the layout resource id that one slider page inflates; SlideAdapter reads it.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.model;

/**
 * One page of a dialog's slider: the layout it shows.
 */
public class SlideItem {
    private final int layoutRes;

    public SlideItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
