/*
 * Contract whose refresh call updates the rows held in infoItems.
 */
package com.braritia.devicedashboard.source.telephony

import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface TelephonySource {
    val infoItems: MutableLiveData<MutableList<InfoItem>>

    suspend fun refresh()
}
