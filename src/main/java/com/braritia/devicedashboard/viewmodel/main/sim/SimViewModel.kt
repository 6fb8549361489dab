/*
 * Exposes the telephony source's infoItems, read once at construction. loadInfo refreshes the
 * source in viewModelScope on the main dispatcher, and any exception is routed to onError.
 */
package com.braritia.devicedashboard.viewmodel.main.sim

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.source.telephony.TelephonySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimViewModel(private val repository: TelephonySource):
    BaseViewModel() {

    val info = repository.infoItems

    fun loadInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.refresh()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
