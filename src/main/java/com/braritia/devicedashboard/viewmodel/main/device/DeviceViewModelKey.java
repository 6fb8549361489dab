package com.braritia.devicedashboard.viewmodel.main.device;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to DeviceViewModelName's string.
 */
public final class DeviceViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(DeviceViewModelName.getClassName()); }
}
