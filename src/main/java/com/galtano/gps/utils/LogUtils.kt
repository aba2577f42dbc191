/*
 * A thin wrapper over android.util.Log that writes tagged debug lines and warnings under the GPS
 * tag.
 */
package com.galtano.gps.utils

import android.util.Log

/** Debug log of the drive recorder. */
object LogUtils {
    private const val TAG = "GPS"

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun log(message: String? = null, exception: Throwable? = null) {
        // The message falls back to the exception's message, then to an empty string, so both
        // arguments may be null.
        Log.w(TAG, message ?: exception?.message ?: "", exception)
    }
}
