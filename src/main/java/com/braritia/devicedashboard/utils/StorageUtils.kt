/*
 * Each call queries a new StatFs, so the figures are current. Available bytes count only the space
 * that ordinary apps can use.
 */
package com.braritia.devicedashboard.utils

import android.os.Environment
import android.os.StatFs

/**
 * Sizes in bytes of the data partition.
 */
object StorageUtils {
    fun getAvailableStorage() = StatFs(Environment.getDataDirectory().path).availableBytes

    fun getTotalStorage() = StatFs(Environment.getDataDirectory().path).totalBytes
}
