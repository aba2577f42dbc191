/*
 * Replaces whatever the container holds with one centred TextView that fills it.
 */
package com.galtano.gps.utils

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/** Fills a container with a centred message (an empty list's placeholder). */
class PlaceholderHelper {
    fun show(viewGroup: ViewGroup, message: String) {
        // Old children are removed first, so repeated calls leave a single message rather than a
        // stack of them.
        viewGroup.removeAllViews()
        viewGroup.addView(TextView(viewGroup.context).apply {
            text = message
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
