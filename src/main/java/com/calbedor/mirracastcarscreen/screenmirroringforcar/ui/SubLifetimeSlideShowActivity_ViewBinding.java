/*
 * Connects the close button to SubLifetimeSlideShowActivity.btnCloseClicked through ButterKnife's
 * debouncing click listener, which drops rapid repeat taps.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class SubLifetimeSlideShowActivity_ViewBinding implements Unbinder {
    public SubLifetimeSlideShowActivity activity;
    public View closeButton;

    public SubLifetimeSlideShowActivity_ViewBinding(SubLifetimeSlideShowActivity target, View view) {
        this.activity = target;
        // findRequiredView throws if the layout has no btnClose.
        closeButton = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
    }

    /**
     * Releases nothing; the click listener stays on the view.
     */
    @Override
    public void unbind() {
    }
}
