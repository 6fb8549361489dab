/*
 * Keeps the source's infoItems, read once when the view model is built. Each loadDeviceInfo call
 * refreshes that source on the main dispatcher, and any failure is reported through onError.
 */
package com.braritia.devicedashboard.viewmodel.main.device

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.data.repository.info.device.DeviceSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceViewModel(private val repository: DeviceSource):
    BaseViewModel() {

    val infoList = repository.infoItems

    fun loadDeviceInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.refresh()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
