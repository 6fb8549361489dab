/*
 * loadCameraInfo fills one of two camera row lists, chosen by id, and each getter gives one list's
 * LiveData.
 */
package com.braritia.devicedashboard.data.repository.info.camera

import androidx.lifecycle.LiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface CameraRepository {
    fun getPrimaryCameraInfo(): LiveData<MutableList<InfoItem>>
    fun getAlternateCameraInfo(): LiveData<MutableList<InfoItem>>
    suspend fun loadCameraInfo(cameraId: String)
}
