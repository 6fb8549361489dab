/*
 * Static setters that assign a DeviceInfoAdapter and an AdManager to WifiFragment's public fields,
 * storing each argument as given.
 */
package com.braritia.devicedashboard.view.main.wifi;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class WifiFragmentFieldInjector {
    public static void injectAdapter(WifiFragment instance,
            DeviceInfoAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAdsManager(WifiFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
