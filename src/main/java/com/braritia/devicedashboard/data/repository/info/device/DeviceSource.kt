/*
 * What DeviceRepository implements: rows are observed through infoItems and filled by refresh.
 */
package com.braritia.devicedashboard.data.repository.info.device

import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface DeviceSource {
    val infoItems: MutableLiveData<List<InfoItem>>

    suspend fun refresh()
}
