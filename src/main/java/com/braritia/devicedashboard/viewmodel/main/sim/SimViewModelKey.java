package com.braritia.devicedashboard.viewmodel.main.sim;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to SimViewModelName's string.
 */
public final class SimViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(SimViewModelName.getClassName()); }
}
