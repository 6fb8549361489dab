/*
 * Schedules NotificationWorker through WorkManager.
 */
package com.braritia.devicedashboard.aide.workers

import android.content.Context
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object WorkScheduler {

    // Posts the reminder notification once a day
    fun scheduleNotifications(context: Context) {
        val request = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 1, TimeUnit.DAYS).build()
        // This is a plain enqueue, so each call adds another periodic request with its own id
        // rather than replacing an earlier one.
        WorkManager.getInstance(context).enqueue(request)
    }
}
