/*
 * Talks to the SDK back-end over HttpURLConnection. Every call goes through request, which appends
 * a path to BSDKInitialize.serverUrl, sends an optional body, accepts only HTTP 200 and parses the
 * reply as one JSON object. countrySetting, submitOrderData and submitAppInfo run on UtilsThread's
 * single background thread and only log failures. submitFeedback and upload are suspend functions
 * that switch to Dispatchers.IO and hand their result to the caller. One shared instance, holding
 * the application context, is kept in the companion.
 */
package com.galtano.bqsdk.network

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import com.galtano.bqsdk.BSDKInitialize
import com.galtano.bqsdk.interfaces.OnInitListener
import com.galtano.bqsdk.network.response.AppInfoAtrr
import com.galtano.bqsdk.network.response.FeedbackResponse
import com.galtano.bqsdk.network.response.OrderData
import com.galtano.bqsdk.share.SharePreferenceManager
import com.galtano.bqsdk.utils.UtilsThread
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The SDK's client of its back-end at BSDKInitialize.serverUrl: the user's country, purchases,
 * install attribution, feedback and its images. Answers are JSON.
 */
class NetworkDataSetting private constructor(private val context: Context) {

    /**
     * Stores the country the back-end gives for this device; the listener hears of no failure,
     * the country just stays unknown.
     */
    fun countrySetting(onInitListener: OnInitListener) {
        UtilsThread.runInBackground {
            try {
                // The reply must hold string fields country_code and country_name. A missing field
                // throws when it is read and is caught below, so if only country_name is missing,
                // the code is stored without the name.
                val answer = request("GET", "country", null, "application/json")
                val prefs = SharePreferenceManager.getInstance(context)
                prefs.setAppSettingCountryCode(answer.get("country_code").asString)
                prefs.setAppSettingCountryName(answer.get("country_name").asString)
            } catch (e: Exception) {
                Log.d(TAG, "country: ${e.message}")
            }
        }
    }

    fun submitOrderData(orderData: OrderData) = post("orders", gson.toJson(orderData))

    fun submitAppInfo(appInfo: AppInfoAtrr) = post("app-info", gson.toJson(appInfo))

    suspend fun submitFeedback(feedback: FeedbackResponse): Boolean = withContext(Dispatchers.IO) {
        try {
            // Gives true only when the reply's status field is exactly "ok". An HTTP error arrives
            // as an IOException and gives false.
            request("POST", "feedback", gson.toJson(feedback).toByteArray(), "application/json").get("status").asString == "ok"
        } catch (e: IOException) {
            Log.d(TAG, "feedback: ${e.message}")
            false
        }
    }

    /**
     * Sends the image's bytes and returns the URL the back-end keeps it under.
     */
    suspend fun upload(uri: Uri, contentResolver: ContentResolver): String? = withContext(Dispatchers.IO) {
        // A Uri the resolver can't open yields null. Otherwise the whole file is read into memory
        // before it is sent. An IOException from request is not caught here and reaches the
        // caller.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@withContext null
        request("POST", "upload", bytes, contentResolver.getType(uri) ?: "application/octet-stream").get("url").asString
    }

    private fun post(path: String, json: String) {
        // Queued behind any other UtilsThread task, so posts go out one at a time in call order.
        UtilsThread.runInBackground {
            try {
                request("POST", path, json.toByteArray(), "application/json")
            } catch (e: IOException) {
                Log.d(TAG, "$path: ${e.message}")
            }
        }
    }

    private fun request(method: String, path: String, body: ByteArray?, contentType: String): JsonObject {
        // The path is appended with no separator, so serverUrl must end in a slash: with a
        // serverUrl ending in "/api/", "orders" becomes ".../api/orders".
        val connection = URL(BSDKInitialize.serverUrl + path).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 10000
            connection.requestMethod = method
            connection.setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag())
            if (body != null) {
                connection.doOutput = true
                // Headers are set before outputStream is touched, because that call opens the
                // connection and later setRequestProperty calls would throw.
                connection.setRequestProperty("Content-Type", contentType)
                connection.outputStream.use { it.write(body) }
            }
            // Any code other than 200 fails, including 201 and 204.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for $path")
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            return gson.fromJson(text, JsonObject::class.java)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TAG = "NetworkDataSetting"
        private val gson = Gson()
        private var instance: NetworkDataSetting? = null

        @JvmStatic
        fun getInstance(context: Context): NetworkDataSetting =
            instance ?: NetworkDataSetting(context.applicationContext).also { instance = it }
    }
}
