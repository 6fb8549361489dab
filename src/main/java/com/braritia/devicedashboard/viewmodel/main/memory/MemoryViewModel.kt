package com.braritia.devicedashboard.viewmodel.main.memory

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.source.memory.MemorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoryViewModel(private val repository: MemorySource):
    BaseViewModel() {

    /**
     * Read once at construction; the load calls below never reassign these fields.
     */
    val ram = repository.ramInfo()
    val storage = repository.storageInfo()

    fun getRamInfo() {
        // Cancelled with viewModelScope; an Exception from the load is passed to onError rather
        // than thrown.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadRam()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun getStorageInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadStorage()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
