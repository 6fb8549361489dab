package com.braritia.devicedashboard.viewmodel.main.display;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to DisplayViewModelName's string.
 */
public final class DisplayViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(DisplayViewModelName.getClassName()); }
}
