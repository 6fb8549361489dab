package com.braritia.devicedashboard.view.main.settings;

import com.braritia.devicedashboard.ads.AdManager;

public final class SettingsFragmentFieldInjector {
    /**
     * Writes the given ad manager into the fragment's store field, replacing any earlier value.
     */
    public static void setStore(SettingsFragment instance, AdManager store) {
        instance.store = store;
    }
}
