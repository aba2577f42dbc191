/*
 * Writes name/value pairs as a single comma-separated debug line, printing null values as "null".
 */
package com.galtano.bqsdk.utils

import android.util.Log

object LogUtils {
    fun logVariablesInline(tag: String,vararg variables: Pair<String, Any?>) {
        val logMessage = variables.joinToString(", ") { (name, value) -> "$name: ${value ?: "null"}" }
        Log.d(tag, logMessage)
    }
}
