package com.braritia.devicedashboard.viewmodel.main.sensor;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to SensorViewModelName's string.
 */
public final class SensorViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(SensorViewModelName.getClassName()); }
}
