/*
 * Reads build constants and the current Wi-Fi connection into rows in a fixed order: brand, model,
 * ad slot, product, then IP and MAC. Callers reach it through DeviceSource.
 */
package com.braritia.devicedashboard.data.repository.info.device

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.data.model.info.InfoItem

/**
 * Builds its list of device and connection rows once and publishes it through infoItems.
 */
class DeviceRepository(private val context: Context) : DeviceSource {

    /**
     * Exposed as MutableLiveData, so holders of a DeviceSource can also set it.
     */
    override val infoItems = MutableLiveData<List<InfoItem>>()
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * HardwareIds silences the lint warning for reading the MAC address.
     */
    @SuppressLint("HardwareIds")
    override suspend fun refresh() {
        // The list is built only while infoItems is null or empty, so later calls change nothing,
        // including the IP and MAC rows.
        if (infoItems.value.isNullOrEmpty()) {
            val items = mutableListOf<InfoItem>().apply {
                add(InfoItem(context.getString(R.string.brand), Build.BRAND))
                add(InfoItem(context.getString(R.string.model), Build.MODEL))
                // Fixed entry named "ad" that always sits third in the list.
                add(InfoItem("ad", "large"))
                add(InfoItem(context.getString(R.string.product), Build.PRODUCT))

                // If connectionInfo is null, the IP and MAC rows are left out.
                @Suppress("DEPRECATION")
                wifiManager.connectionInfo?.let { info ->
                    add(InfoItem(context.getString(R.string.ip), Formatter.formatIpAddress(info.ipAddress)))
                    add(InfoItem(context.getString(R.string.mac), info.macAddress))
                }
            }
            // LiveData.setValue must run on the main thread, so refresh has to be called there.
            infoItems.value = items
        }
    }
}
