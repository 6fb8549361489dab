/*
 * Contract for a loader publishing system and build details as rows in infoList.
 */
package com.braritia.devicedashboard.data.repository.info.system

import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface SystemRepository {
    val infoList: MutableLiveData<List<InfoItem>>

    suspend fun loadInfo()
}
