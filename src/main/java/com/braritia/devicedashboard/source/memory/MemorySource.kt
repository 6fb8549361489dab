/*
 * Contract for RAM and storage usage, each published on its own LiveData and updated by its
 * matching refresh call.
 */
package com.braritia.devicedashboard.source.memory

import androidx.lifecycle.LiveData
import com.braritia.devicedashboard.data.model.memory.MemoryStats

interface MemorySource {
    val ramUsage: LiveData<MemoryStats>
    val storageUsage: LiveData<MemoryStats>
    suspend fun refreshRam()
    suspend fun refreshStorage()
}
