/*
 * Builds a list of labeled Wi-Fi details from WifiManager and publishes it through a LiveData that
 * callers observe. observeWifiInfo returns the same LiveData instance on every call, and each
 * refreshWifiInfo call replaces its whole value with a freshly built list.
 */
package com.braritia.devicedashboard.data.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.applauders.deviceinfo.R
import com.braritia.devicedashboard.data.model.info.InfoItem
import com.braritia.devicedashboard.source.wifi.WifiRepository

class WifiRepositoryImpl(
  private val context: Context
) : WifiRepository {

  private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

  private val wifiInfoLiveData = MutableLiveData<List<InfoItem>>()

  override fun observeWifiInfo(): MutableLiveData<List<InfoItem>> {
    return wifiInfoLiveData
  }

  @SuppressLint("HardwareIds")
  override suspend fun refreshWifiInfo() {
    val context = context
    val infoList = mutableListOf<InfoItem>()
    // If connectionInfo is null, no rows are built and an empty list is still posted.
    val wifiInfo = wifiManager.connectionInfo
    if (wifiInfo != null) {
      // When Wi-Fi is off, the rows still appear, but every value except the ad row shows the
      // disabled text.
      val isEnabled = wifiManager.isWifiEnabled
      val disabledText = context.getString(R.string.wifi_is_disabled)
      infoList.add(
        InfoItem(
          context.getString(R.string.wifi_name),
          if (isEnabled) wifiInfo.ssid else disabledText
        )
      )
      // With Wi-Fi on and a frequency of 2437, the value reads "2437 " followed by the MHz string.
      infoList.add(
        InfoItem(
          context.getString(R.string.frequency),
          if (isEnabled) "${wifiInfo.frequency} ${context.getString(R.string.mhz)}" else disabledText
        )
      )
      // Added whatever the enabled state, as the third row whenever the list is non-empty.
      infoList.add(InfoItem("ad", "large"))
      infoList.add(
        InfoItem(
          context.getString(R.string.link_speed),
          if (isEnabled) "${wifiInfo.linkSpeed} ${context.getString(R.string.mbps)}" else disabledText
        )
      )
      // The gateway, BSSID and both DNS rows appear only when dhcpInfo is non-null.
      val dhcp = wifiManager.dhcpInfo
      if (dhcp != null) {
        infoList.add(
          InfoItem(
            context.getString(R.string.network_ip),
            if (isEnabled) Formatter.formatIpAddress(dhcp.gateway) else disabledText
          )
        )
        infoList.add(
          InfoItem(
            context.getString(R.string.network_mac),
            if (isEnabled) wifiInfo.bssid?.uppercase() else disabledText
          )
        )
        infoList.add(
          InfoItem(
            context.getString(R.string.dns_address_1),
            if (isEnabled) Formatter.formatIpAddress(dhcp.dns1) else disabledText
          )
        )
        infoList.add(
          InfoItem(
            context.getString(R.string.dns_address_2),
            if (isEnabled) Formatter.formatIpAddress(dhcp.dns2) else disabledText
          )
        )
      }
      infoList.add(
        InfoItem(
          context.getString(R.string.device_ip),
          if (isEnabled) Formatter.formatIpAddress(wifiInfo.ipAddress) else disabledText
        )
      )
      infoList.add(
        InfoItem(
          context.getString(R.string.device_mac),
          if (isEnabled) wifiInfo.macAddress else disabledText
        )
      )
    }
    // postValue can be called from any thread; observers receive the list on the main thread.
    wifiInfoLiveData.postValue(infoList)
  }
}
