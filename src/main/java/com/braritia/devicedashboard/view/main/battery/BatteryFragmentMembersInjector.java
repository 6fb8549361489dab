/*
 * Static setters that assign the adapter and ad manager fields of a BatteryFragment, overwriting
 * whatever those fields held before.
 */
package com.braritia.devicedashboard.view.main.battery;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class BatteryFragmentMembersInjector  {

    public static void injectAdapter(BatteryFragment instance, DeviceInfoAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAdsManager(BatteryFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
