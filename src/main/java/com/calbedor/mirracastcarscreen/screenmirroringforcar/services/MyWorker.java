/*
 * WorkManager job that only logs a debug message and reports success, so a run does no other work
 * and is not retried.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.services;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return Result.success();
    }
}
