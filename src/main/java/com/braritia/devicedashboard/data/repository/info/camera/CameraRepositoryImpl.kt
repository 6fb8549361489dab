/*
 * Builds camera rows from camera2 characteristics. Only id "1" fills primaryCameraInfo, and every
 * other id fills alternateCameraInfo. Each key becomes a row with its value as JSON, and an ad row
 * follows the second row. A list is built only while its LiveData holds null or an empty list;
 * after that, calls repost the cached list.
 */
package com.braritia.devicedashboard.data.repository.info.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem
import com.braritia.devicedashboard.utils.extensions.capitalizeFirstChar
import com.google.gson.Gson

class CameraRepositoryImpl(private val context: Context) :
    CameraRepository {


    private val primaryCameraInfo = MutableLiveData<MutableList<InfoItem>>()
    private val alternateCameraInfo = MutableLiveData<MutableList<InfoItem>>()
    override fun getPrimaryCameraInfo() = primaryCameraInfo
    override fun getAlternateCameraInfo() = alternateCameraInfo


    private val gson = lazy { Gson() }
    private val cameraManager =
        context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager


    /**
     * cameraIdList and getCameraCharacteristics can throw this, and it propagates out of this
     * method.
     */
    @Throws(CameraAccessException::class)
    override suspend fun loadCameraInfo(cameraId: String) {


        if (cameraId == "1") {

            // value shows only what has been delivered, so a list posted but not yet delivered is
            // not seen, and calls close together may each build a list.
            primaryCameraInfo.value.also { cameraInfo ->

                if (cameraInfo.isNullOrEmpty()) {

                    primaryCameraInfo.postValue(
                        mutableListOf<InfoItem>().also {
                            // An id that the device does not list posts an empty list, so the next
                            // call for it builds again.
                            if (cameraManager.cameraIdList.contains(cameraId)) {

                                val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                                // For android.lens.facing, the name is built from facing, the text
                                // after the last dot.
                                characteristics.keys.forEach { key ->


                                    val name = capitalizeFirstChar(key.name.split('.').last())


                                    val value = characteristics.get(key)


                                    // Gson writes the value as JSON, for example an int array as
                                    // [0,1]; a null value becomes null.
                                    val valueString = gson.value.toJson(value)


                                    it.add(InfoItem(name, valueString))


                                    // This fires once, right after the second row, so the ad sits
                                    // at index 2. With fewer than two keys there is no ad.
                                    if (it.size == 2) it.add(InfoItem("ad", "large"))


                                }


                            }

                        })

                } else {

                    primaryCameraInfo.postValue(cameraInfo)
                }


            }
        } else {


            // Same steps as the primary branch, with its own cache.
            alternateCameraInfo.value.also { cameraInfo ->

                if (cameraInfo.isNullOrEmpty()) {

                    alternateCameraInfo.postValue(
                        mutableListOf<InfoItem>().also {
                            if (cameraManager.cameraIdList.contains(cameraId)) {

                                val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                                characteristics.keys.forEach { key ->


                                    val name = capitalizeFirstChar(key.name.split('.').last())


                                    val value = characteristics.get(key)


                                    val valueString = gson.value.toJson(value)


                                    it.add(InfoItem(name, valueString))


                                    if (it.size == 2) it.add(InfoItem("ad", "large"))
                                }


                            }

                        })

                } else {

                    alternateCameraInfo.postValue(cameraInfo)
                }


            }

        }

    }

}
