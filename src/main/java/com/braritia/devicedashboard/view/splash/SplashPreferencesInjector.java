package com.braritia.devicedashboard.view.splash;

import com.braritia.devicedashboard.data.local.preferences.store.AdPreferences;

public final class SplashPreferencesInjector {
    /**
     * Assigns the public field directly; it must run before setupNotifications reads it.
     */
    public static void setPreferences(SplashActivity instance, AdPreferences preferences) {
        instance.preferences = preferences;
    }
}
