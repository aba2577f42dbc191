/*
 * Mirrors each debug line into an in-memory buffer that is kept for the life of the process.
 */
package com.galtano.bqsdk.logger;

import android.util.Log;

/**
 * Debug log that also keeps the lines of this run, so the settings screen can show them.
 */
public class BQLogger {
    private static final StringBuilder log = new StringBuilder();

    public static synchronized void logDebug(String tag, String message) {
        // String.valueOf keeps a null message from reaching Log.d, which rejects null.
        Log.d(tag, String.valueOf(message));
        log.append(tag).append(": ").append(message).append('\n');
    }

    public static synchronized String getLog() {
        return log.toString();
    }
}
