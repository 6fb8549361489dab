package com.braritia.devicedashboard.viewmodel.main.system;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to SystemViewModelName's string.
 */
public final class SystemViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(SystemViewModelName.getClassName()); }
}
