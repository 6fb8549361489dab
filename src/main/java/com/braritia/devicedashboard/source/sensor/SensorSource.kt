/*
 * Contract that exposes the sensor manager and its sensor list, and turns each sensor event, which
 * may be null, into rows on infoItems.
 */
package com.braritia.devicedashboard.source.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface SensorSource {
    val sensorManager: SensorManager
    val sensors: List<Sensor>
    val infoItems: LiveData<MutableList<InfoItem>>
    suspend fun handleEvent(event: SensorEvent?)
}
