/*
 * Static setters that write the injected adapter and ad manager into CameraFragment; they work
 * only because those fields are public and non-final.
 */
package com.braritia.devicedashboard.view.main.camera;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class CameraFragmentMembersInjector {
   public static void injectAdapter(CameraFragment fragment, DeviceInfoAdapter adapter) {
      fragment.adapter = adapter;
   }

   public static void injectAdsManager(CameraFragment fragment, AdManager adsManager) {
      fragment.adsManager = adsManager;
   }
}
