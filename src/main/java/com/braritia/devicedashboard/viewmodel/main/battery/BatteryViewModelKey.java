package com.braritia.devicedashboard.viewmodel.main.battery;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to BatteryViewModelName's string.
 */
public final class BatteryViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(BatteryViewModelName.getClassName()); }
}
