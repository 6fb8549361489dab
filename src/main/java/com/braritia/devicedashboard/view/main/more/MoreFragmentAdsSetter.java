/*
 * Takes any AdManager, null included, and writes it straight into the field; a later call replaces
 * the earlier value.
 */
package com.braritia.devicedashboard.view.main.more;

import com.braritia.devicedashboard.ads.AdManager;

/**
 * Sets the ad manager field, which onViewCreated uses.
 */
public final class MoreFragmentAdsSetter {
    public static void setAdsManager(MoreFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
