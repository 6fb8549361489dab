/*
 * Assigns the adapter and the ad manager into a SimFragment's public fields. SimFragment uses both
 * without null checks, so they must be set before its view is created.
 */
package com.braritia.devicedashboard.view.main.sim;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class SimFragmentSetters {

    public static void setAdapter(SimFragment fragment, DeviceInfoAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setAdsManager(SimFragment fragment, AdManager adsManager) {
        fragment.adsManager = adsManager;
    }
}
