/*
 * Runs background tasks on one thread in the order they are submitted, so a slow network call
 * delays every task queued after it.
 */
package com.galtano.bqsdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UtilsThread {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }
}
