/*
 * Builds an alert whose two buttons each run their own callback. It does not show the dialog; it
 * returns it so the caller decides when to show it.
 */
package com.galtano.gps.utils

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog

/** A two-button alert. */
object AlertDialogHelper {
    fun create(
        activity: Activity,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit,
    ): Dialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
        .setNegativeButton(negativeText) { _, _ -> onNegative() }
        .create()
}
