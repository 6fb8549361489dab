/*
 * Exposes the repository's battery info list, taken once at construction. It reloads the list from
 * the Intent passed to onBatteryChanged on the main dispatcher in viewModelScope. Any exception is
 * handed to onError instead of escaping the coroutine.
 */
package com.braritia.devicedashboard.viewmodel.main.battery

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.data.repository.info.battery.BatteryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryViewModel(private val repository: BatteryRepository):
    BaseViewModel() {

    val infoList = repository.getBatteryInfo()

    fun onBatteryChanged(intent: Intent) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadBatteryInfo(intent)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
