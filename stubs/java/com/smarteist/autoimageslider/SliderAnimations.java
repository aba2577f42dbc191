// Stand-in for the image slider com.smarteist:autoimageslider, which the registry does not serve. Own code,
// written from the callers in this repository: a plain view that shows the first page of its adapter.
package com.smarteist.autoimageslider;

/** Page transition of the slider (not drawn by the stand-in). */
public enum SliderAnimations {
    /**
     * Only one; the library has many.
     */
    SIMPLETRANSFORMATION
}
