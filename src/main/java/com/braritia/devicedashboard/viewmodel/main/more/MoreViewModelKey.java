package com.braritia.devicedashboard.viewmodel.main.more;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to MoreViewModelName's string.
 */
public final class MoreViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(MoreViewModelName.getClassName()); }
}
