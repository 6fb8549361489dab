/*
 * Static setters that write a DeviceInfoAdapter and an AdManager into SystemFragment's public
 * fields; each one simply assigns its argument.
 */
package com.braritia.devicedashboard.view.main.system;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class SystemFragmentFieldInjector {
    public static void injectAdapter(SystemFragment instance,
            DeviceInfoAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAdsManager(SystemFragment instance,
            AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
