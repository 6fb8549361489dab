/*
 * Battery rows: callers observe the LiveData from getBatteryInfo, and loadBatteryInfo fills it
 * from a battery-status intent.
 */
package com.braritia.devicedashboard.data.repository.info.battery

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface BatteryRepository {
    fun getBatteryInfo(): MutableLiveData<List<InfoItem>>

    suspend fun loadBatteryInfo(intent: Intent)
}
