/*
 * getInfoList calls observeWifiInfo afresh each time it is asked. refreshInfo asks the repository
 * to refresh in viewModelScope on the main dispatcher, and sends any exception to onError.
 */
package com.braritia.devicedashboard.viewmodel.main.wifi

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.source.wifi.WifiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiViewModel(private val repository: WifiRepository):
    BaseViewModel() {

    fun getInfoList() = repository.observeWifiInfo()

    fun refreshInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.refreshWifiInfo()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
