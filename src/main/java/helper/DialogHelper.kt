/*
 * Static helpers, callable from Java, that build or launch small pieces of UI: a two-button
 * question, an endlessly sliding image, browser and e-mail intents, and the rating dialog.
 * openLink and openUrl both route to openPrivacyPolicy, so all three open any URL in the same way.
 */
package helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import callback.ReviewActionListener
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.AppReviewDialog
import com.galtano.bqsdk.googleplay.InAppReviewHelper

/**
 * Small UI helpers of the screens and dialogs: the moving hand, links, e-mail, the review
 * dialog and a yes/no question.
 */
object DialogHelper {
    /** A question with a yes and a no button; yes runs onCLicked. */
    @JvmStatic
    fun showDialog(context: Context, message: String, positiveText: String, negativeText: String, onCLicked: () -> Unit): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onCLicked() }
            .setNegativeButton(negativeText, null)
            .create()

    /** Slides the image across its parent, over and over. */
    @JvmStatic
    fun startMoveAnimation(imageView: AppCompatImageView) {
        // Moves the view horizontally from its start by one full parent width, with no vertical
        // movement.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        )
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        // RESTART jumps back to the start on every 2000 ms pass instead of reversing.
        animation.repeatMode = Animation.RESTART
        // The view is made visible here, so callers can leave it hidden until the animation
        // starts.
        imageView.visibility = View.VISIBLE
        imageView.startAnimation(animation)
    }

    @JvmStatic
    fun openLink(activity: Activity, url: String) = openPrivacyPolicy(activity, url)

    @JvmStatic
    fun openUrl(activity: Activity, url: String) = openPrivacyPolicy(activity, url)

    /** Opens the page in the browser. */
    @JvmStatic
    fun openPrivacyPolicy(context: Context, url: String) {
        // The string goes straight to Uri.parse; if no app can view it, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun sendEmail(context: Context, email: String, subject: String?, body: String?) {
        // ACTION_SENDTO with a mailto: URI limits the choice to e-mail apps, and the address is
        // passed in EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // A null subject or body is left out of the intent instead of being sent as an empty
        // extra.
        subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        context.startActivity(intent)
    }

    /**
     * Star rating from the given screen; 4 or 5 stars go on to the store's review flow. A rating
     * counts as reviewed, closing counts as cancelled.
     */
    @JvmStatic
    fun showReviewDialog(activity: Activity, screen: String, listener: ReviewActionListener) {
        AppReviewDialog(activity, object : AppReviewDialog.ReviewListener {
            override fun onRatingSubmitted(rating: Int, hasOpenedPlayStore: Boolean) {
                // Only the dialog's own flag decides whether the in-app review flow starts; the
                // rating value itself is not checked here.
                if (hasOpenedPlayStore) InAppReviewHelper(activity).launchReviewFlow(activity)
                listener.onReviewed()
            }

            override fun onCancel() = listener.onCancel()
        }).show()
    }
}
