/*
 * Reads current RAM and storage figures and publishes each as a MemoryStats through its own
 * LiveData. RAM comes from ActivityManager's MemoryInfo and storage from StorageUtils. Both
 * refresh methods compute used space as total minus available and fill the same four fields.
 * Neither method actually suspends, and both assign LiveData.value, which must happen on the main
 * thread.
 */
package com.braritia.devicedashboard.source.memory

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.memory.MemoryStats
import com.braritia.devicedashboard.utils.StorageUtils

class MemoryRepository(private val context: Context) : MemorySource {

    override val ramUsage = MutableLiveData<MemoryStats>()
    override val storageUsage = MutableLiveData<MemoryStats>()
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override suspend fun refreshRam() {
        val ram = ActivityManager.MemoryInfo().apply { activityManager.getMemoryInfo(this) }
        val usedRam = ram.totalMem - ram.availMem
        ramUsage.value = MemoryStats().apply {
            // The integer percent truncates toward zero: 4 GB total with 1 GB free gives 3/4 * 100
            // = 75. A zero total yields NaN, which toInt turns into 0.
            percent = ((usedRam / ram.totalMem.toDouble()) * 100).toInt()
            available = Formatter.formatFileSize(context, ram.availMem)
            used = Formatter.formatFileSize(context, usedRam)
            total = Formatter.formatFileSize(context, ram.totalMem)
        }
    }

    override suspend fun refreshStorage() {
        val freeSpace = StorageUtils.getAvailableStorage()
        val totalSpace = StorageUtils.getTotalStorage()
        val usedSpace = totalSpace - freeSpace
        storageUsage.value = MemoryStats().apply {
            // This uses the same arithmetic as RAM, so 64 GB total with 16 GB free shows 75
            // percent.
            percent = ((usedSpace / totalSpace.toDouble()) * 100).toInt()
            available = Formatter.formatFileSize(context, freeSpace)
            used = Formatter.formatFileSize(context, usedSpace)
            total = Formatter.formatFileSize(context, totalSpace)
        }
    }
}
