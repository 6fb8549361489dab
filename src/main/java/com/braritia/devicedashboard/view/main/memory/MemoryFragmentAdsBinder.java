/*
 * Assigns the AdManager to a MemoryFragment's public field; this must happen before onViewCreated.
 */
package com.braritia.devicedashboard.view.main.memory;

import com.braritia.devicedashboard.ads.AdManager;

public final class MemoryFragmentAdsBinder {
    public static void setAdsManager(MemoryFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
