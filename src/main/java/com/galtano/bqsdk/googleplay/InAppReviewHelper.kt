package com.galtano.bqsdk.googleplay

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewHelper(private val context: Context) {

    companion object {
        private const val TAG = "InAppReviewHelper"
    }

    // ReviewManager instance to handle in-app review
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    // Launch the in-app review flow
    fun launchReviewFlow(activity: Activity) {
        // Request review flow
        val reviewRequest = reviewManager.requestReviewFlow()
        // Both steps are asynchronous; a failed request ends here with a log and no review UI.
        reviewRequest.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // If the request was successful, get the review info
                val reviewInfo: ReviewInfo = request.result
                // Launch the review UI flow
                val flow: Task<Void> = reviewManager.launchReviewFlow(activity, reviewInfo)
                // Completion only means the flow ended; whether a review was shown or written is
                // not reported.
                flow.addOnCompleteListener {
                    // The flow has finished.
                    Log.d(TAG, "Review flow completed")
                }
            } else {
                // Handle failure to request review
                Log.e(TAG, "Error requesting review flow", request.exception)
            }
        }
    }
}
