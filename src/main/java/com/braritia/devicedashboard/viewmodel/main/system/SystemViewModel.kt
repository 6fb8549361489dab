/*
 * Exposes the repository's infoList, taken once at construction. loadInfo reloads it in
 * viewModelScope on the main dispatcher, and exceptions from that reload are passed to onError
 * rather than propagating.
 */
package com.braritia.devicedashboard.viewmodel.main.system

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.data.repository.info.system.SystemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SystemViewModel(private val repository: SystemRepository):
    BaseViewModel() {

    val infoList = repository.infoList

    fun loadInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadInfo()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    // A full reload: only the uptime row changes between two of them
    fun refreshInfo() = loadInfo()
}
