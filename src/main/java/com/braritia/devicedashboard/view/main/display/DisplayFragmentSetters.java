/*
 * Static setters that write the fragment's public adapter and ad manager fields, so injection code
 * outside the class can assign them.
 */
package com.braritia.devicedashboard.view.main.display;

import com.braritia.devicedashboard.ads.AdManager;
import com.braritia.devicedashboard.view.main.DeviceInfoAdapter;

public final class DisplayFragmentSetters {
    public static void setAdapter(DisplayFragment instance, DeviceInfoAdapter property) {
        instance.adapter = property;
    }

    public static void setAdsManager(DisplayFragment instance, AdManager property) {
        instance.adsManager = property;
    }
}
