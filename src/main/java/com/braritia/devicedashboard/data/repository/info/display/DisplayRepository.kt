/*
 * Contract for a loader that reads screen properties through a context supplied per call and
 * publishes them as rows in infoList.
 */
package com.braritia.devicedashboard.data.repository.info.display

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface DisplayRepository {
    val infoList: MutableLiveData<List<InfoItem>>

    suspend fun loadInfo(context: Context)
}
