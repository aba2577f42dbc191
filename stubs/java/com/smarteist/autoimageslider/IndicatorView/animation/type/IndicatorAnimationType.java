// Stand-in for the image slider com.smarteist:autoimageslider, which the registry does not serve. Own code,
// written from the callers in this repository: a plain view that shows the first page of its adapter.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** Animation of the page indicator (not drawn by the stand-in). */
public enum IndicatorAnimationType {
    /**
     * Only NONE; the library has more.
     */
    NONE
}
