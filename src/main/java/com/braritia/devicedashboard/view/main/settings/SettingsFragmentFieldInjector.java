package com.braritia.devicedashboard.view.main.settings;

import com.braritia.devicedashboard.ads.AdManager;

public final class SettingsFragmentFieldInjector {
    /**
     * Writes the given ad manager into the fragment's field, replacing any earlier value.
     */
    public static void setAdsManager(SettingsFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
