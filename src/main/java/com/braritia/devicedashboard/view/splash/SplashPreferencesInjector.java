/*
 * Writes a CacheManager into a SplashActivity's public preferences field, which setupNotifications
 * then reads.
 */
package com.braritia.devicedashboard.view.splash;

import com.braritia.devicedashboard.data.local.prefs.store.CacheManager;

public final class SplashPreferencesInjector {
    public static void setPreferences(SplashActivity instance, CacheManager preferences) {
        instance.preferences = preferences;
    }
}
