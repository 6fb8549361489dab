package com.braritia.devicedashboard.viewmodel.main.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.source.sensor.SensorSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SensorViewModel(private val repository: SensorSource):
    BaseViewModel() {

    val sensors = repository.infoItems

    fun handleEvent(event: SensorEvent?) {
        // Each call starts its own coroutine, so frequent sensor events each launch one; a null
        // event is passed unchanged to handleEvent.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.handleEvent(event)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun getSensorManager(): SensorManager = repository.sensorManager
    fun getSensorList(): List<Sensor> = repository.sensors
}
