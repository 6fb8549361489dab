/*
 * Runs as a WorkManager worker. Each run makes sure the notification channel exists, builds a
 * notification whose tap opens SplashActivity, posts it under a fixed id and reports success.
 */
package com.braritia.devicedashboard.aide.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.view.splash.SplashActivity

/**
 * Posts one notification that opens the app.
 */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0. Creating the same id again on later runs does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, applicationContext.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 with the same intent gives the same PendingIntent on every run.
        // FLAG_IMMUTABLE states the mutability that newer Android versions require.
        val intent = PendingIntent.getActivity(
            applicationContext, 0, Intent(applicationContext, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_device)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.notification_text))
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // Because the id is fixed, a new run replaces a notification still on screen instead of
        // adding a second one.
        manager.notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    private companion object {
        const val CHANNEL_ID = "reminders"
        const val NOTIFICATION_ID = 1
    }
}
