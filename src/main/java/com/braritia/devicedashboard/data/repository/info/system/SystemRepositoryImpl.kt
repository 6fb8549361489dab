/*
 * Reads the Android release, API level, security patch, build id, kernel version and time since
 * boot afresh on each call. It sets them on infoList as seven rows, with a fixed "ad" row third;
 * only up time changes between calls.
 */
package com.braritia.devicedashboard.data.repository.info.system

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.data.model.info.InfoItem

class SystemRepositoryImpl(private val context: Context) : SystemRepository {

    override val infoList = MutableLiveData<List<InfoItem>>()

    // Builds a new list each time, so the adapter rebinds the rows whose values changed
    override suspend fun loadInfo() {
        // setValue needs the main thread. Up time is elapsedRealtime, deep sleep included, in
        // whole seconds: 3725 s shows as "1:02:05" and 2530 s as "42:10".
        infoList.value = listOf(
            InfoItem(context.getString(R.string.android_version), Build.VERSION.RELEASE),
            InfoItem(context.getString(R.string.api_level), Build.VERSION.SDK_INT.toString()),
            InfoItem("ad", "large"),
            InfoItem(context.getString(R.string.security_patch), Build.VERSION.SECURITY_PATCH),
            InfoItem(context.getString(R.string.build_id), Build.ID),
            InfoItem(context.getString(R.string.kernel_version), System.getProperty("os.version")),
            InfoItem(context.getString(R.string.up_time), DateUtils.formatElapsedTime(SystemClock.elapsedRealtime() / 1000))
        )
    }
}
