/*
 * Exposes RAM and storage usage from a MemorySource and triggers their refresh; each load method
 * launches a main-dispatcher coroutine in viewModelScope and passes any Exception from the refresh
 * to onError.
 */
package com.braritia.devicedashboard.viewmodel.main.memory

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.source.memory.MemorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoryViewModel(private val repository: MemorySource):
    BaseViewModel() {

    /**
     * Both fields are read once at construction, so they keep whatever objects the source returned
     * then; neither load method reassigns them.
     */
    val ramInfo = repository.ramUsage
    val storageInfo = repository.storageUsage

    fun loadRamInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.refreshRam()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun loadStorageInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.refreshStorage()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
