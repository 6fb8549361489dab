/*
 * Declares a Wi-Fi info source: an observable InfoItem list plus a suspend refresh that updates
 * it.
 */
package com.braritia.devicedashboard.source.wifi

import androidx.lifecycle.MutableLiveData
import com.braritia.devicedashboard.data.model.info.InfoItem

interface WifiRepository {

    // обсервить список
    fun observeWifiInfo(): MutableLiveData<List<InfoItem>>

    //получить новые данные
    suspend fun refreshWifiInfo()

}
