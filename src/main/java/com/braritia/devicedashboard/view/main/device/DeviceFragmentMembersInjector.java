/*
 * Static setters that write the injected adapter and ad manager into DeviceFragment; they work
 * only because those fields are public and non-final.
 */
package com.braritia.devicedashboard.view.main.device;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class DeviceFragmentMembersInjector {
   public static void injectAdapter(DeviceFragment fragment, DeviceInfoAdapter adapter) {
      fragment.adapter = adapter;
   }

   public static void injectAdsManager(DeviceFragment fragment, AdManager adsManager) {
      fragment.adsManager = adsManager;
   }
}
