/*
 * Forwards the primary and alternate camera info from the repository, asking it again on every
 * call. loadCameraInfo loads the camera with the given id in viewModelScope on the main
 * dispatcher. Exceptions from that load go to onError.
 */
package com.braritia.devicedashboard.viewmodel.main.camera

import androidx.lifecycle.viewModelScope
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel
import com.braritia.devicedashboard.data.repository.info.camera.CameraRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraViewModel(private val repository: CameraRepository):
    BaseViewModel() {

    fun getCameraInfo() = repository.getPrimaryCameraInfo()
    fun getInfoList() = repository.getAlternateCameraInfo()

    fun loadCameraInfo(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                repository.loadCameraInfo(id)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
