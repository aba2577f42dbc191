package com.galtano.bqsdk.network.response

/**
 * A feedback form as the SDK back-end takes it; image URLs are joined with commas.
 */
data class FeedbackResponse(
    val appId: String,
    val bundleId: String,
    val appVersion: String,
    val deviceName: String,
    val deviceId: String,
    val feedbackFullName: String,
    val feedbackEmail: String,
    val feedbackCategory: String,
    val feedbackDescription: String,
    val feedbackImageUrl: String,
    val feedbackStatus: String
)
