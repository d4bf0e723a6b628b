/*
 * WorkManager worker whose doWork does nothing and reports success, so each run ends at once.
 */
package com.elvedor.android.base

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

class PPMainWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams){

    override fun doWork(): Result {
        return Result.success()
    }
}
