package com.braritia.devicedashboard.utils

import android.os.Environment

/**
 * Sizes in bytes of the data partition.
 */
object StorageUtils {
    fun getAvailableStorage() = Environment.getDataDirectory().usableSpace

    fun getTotalStorage() = Environment.getDataDirectory().totalSpace
}
