/*
 * Builds a dialog with a single-line text field prefilled with the current tag, and leaves showing
 * it to the caller.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/** Asks for a drive's tag (its name), starting from the current one. */
object TagInputDialog {
    fun create(context: Context, text: String, title: String, positiveText: String, onPositive: (String) -> Unit): Dialog {
        val input = EditText(context).apply {
            setText(text)
            setSingleLine()
        }
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setView(input)
            .setPositiveButton(positiveText) { _, _ -> onPositive(input.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
