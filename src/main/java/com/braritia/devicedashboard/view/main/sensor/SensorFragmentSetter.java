/*
 * Two static setters that write SensorFragment's adapter and adsManager exactly as given, with no
 * null check; each call overwrites what an earlier call stored.
 */
package com.braritia.devicedashboard.view.main.sensor;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

/**
 * Assigns fields directly, so adapter and adsManager stay public in SensorFragment.
 */
public final class SensorFragmentSetter {
    public static void setAdapter(SensorFragment instance, DeviceInfoAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setAdsManager(SensorFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
