/*
 * Submits a feedback form and uploads attached images through the network data source, running
 * each call in a coroutine on viewModelScope. setFeedback builds a FeedbackResponse and publishes
 * its outcome on the feedback StateFlow, either the Boolean from submitFeedback or the caught
 * Exception. uploadFeedbackImage reports only through its callbacks and changes no shared state.
 */
package com.galtano.bqsdk.feedback

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtano.bqsdk.network.NetworkDataSetting
import com.galtano.bqsdk.network.response.FeedbackResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class FeedbackViewModel(
    private val networkDataSource: NetworkDataSetting,
    private val contentResolver: ContentResolver
) : ViewModel() {

    /**
     * Holds null until the first submission finishes, then a Boolean or an Exception, so observers
     * must check the type; each later submission overwrites it.
     */
    private val _feedback = MutableStateFlow<Any?>(null)
    val feedback: StateFlow<Any?> = _feedback

    // Function to set feedback and submit it
    fun setFeedback(
        feedbackFullName: String,
        feedbackEmail: String,
        feedbackType: String,
        feedbackDescription: String,
        feedbackImageUrl: List<String>,
        appId: String,
        appVersion: String,
        appName: String,
        deviceId: String
    ) {
        viewModelScope.launch {
            try {
                // Image URLs are flattened into one string, so ["a","b"] becomes "a,b" and an
                // empty list becomes an empty string; deviceName is filled from appName.
                val feedback = FeedbackResponse(
                    appId = appId,
                    bundleId = "", // Pass appropriate bundle ID
                    appVersion = appVersion,
                    deviceName = appName,
                    deviceId = deviceId,
                    feedbackFullName = feedbackFullName,
                    feedbackEmail = feedbackEmail,
                    feedbackCategory = feedbackType,
                    feedbackDescription = feedbackDescription,
                    feedbackImageUrl = feedbackImageUrl.joinToString(","), // Join image URLs
                    feedbackStatus = ""
                )

                // Call API to submit feedback
                val success = networkDataSource.submitFeedback(feedback)
                // The outcome is logged and published to the feedback flow.
                _feedback.value = success
                if (success) {
                    Log.d("FeedbackViewModel", "Feedback submitted successfully: $feedback")
                } else {
                    Log.d("FeedbackViewModel", "Failed to submit feedback: $feedback")
                }
            } catch (e: Exception) {
                Log.e("FeedbackViewModel", "Error submitting feedback: ${e.message}", e)
                // A thrown error never publishes false; observers see the Exception itself in
                // place of any earlier Boolean.
                _feedback.value = e
            }
        }
    }

    // Function to handle image upload
    fun uploadFeedbackImage(
        uri: Uri,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // Both callbacks run inside this coroutine on viewModelScope's dispatcher; if the scope is
        // cancelled mid-upload, the CancellationException is caught below and passed to onError.
        viewModelScope.launch {
            try {
                // Call the upload method in the network data source
                val uploadedImageUrl = networkDataSource.upload(uri, contentResolver)
                Log.d("FeedbackViewModel", "Upload image URL: $uploadedImageUrl")
                // Invoke success callback with the upload result
                onSuccess(uploadedImageUrl.toString())
            } catch (e: Exception) {
                Log.e("FeedbackViewModel", "Exception during image upload: ${e.message}", e)
                // Invoke error callback with the exception
                onError(e)
            }
        }
    }

}
