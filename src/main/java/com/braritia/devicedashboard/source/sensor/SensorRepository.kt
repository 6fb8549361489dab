/*
 * Keeps a LiveData list with one entry per sensor the device reports, and writes each sensor
 * event's readings into the matching entry. The list is built lazily on the first handleEvent
 * call. After that, entries are found by sensor name and updated in place.
 */
package com.braritia.devicedashboard.source.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

class SensorRepository(private val context: Context) : SensorSource {

    override val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    override val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
    override val infoItems = MutableLiveData<MutableList<InfoItem>>()

    override suspend fun handleEvent(event: SensorEvent?) {
        // Entries are built only while the list is null or empty, so a device with no sensors
        // rebuilds an empty list on every call.
        if (infoItems.value.isNullOrEmpty()) {
            val items = mutableListOf<InfoItem>().apply {
                for (sensor in sensors) {
                    add(
                        InfoItem(
                            name = sensor.name,
                            value = ""
                        )
                    )
                }
            }
            infoItems.value = items
        }
        event?.apply {
            infoItems.value?.let { list ->
                val index = list.indexOfFirst { sensor.name == it.name }
                if (index != -1) {
                    val currentItem = list[index].apply {
                        // Each reading is rounded to one decimal in the default locale, and the
                        // list's toString joins them, so 9.81 and 0.02 become [9.8, 0.0].
                        value = values.map { String.format("%.1f", it) }.toString()
                    }
                    list[index] = currentItem
                    // Reassigning the same mutated list is what notifies observers.
                    infoItems.value = list
                }
            }
        }

    }
}
