package com.braritia.devicedashboard.viewmodel.main;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to MainViewModelName's string.
 */
public final class MainViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(MainViewModelName.getClassName()); }
}
