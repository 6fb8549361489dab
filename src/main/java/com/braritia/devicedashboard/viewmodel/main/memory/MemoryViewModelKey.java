package com.braritia.devicedashboard.viewmodel.main.memory;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to MemoryViewModelName's string.
 */
public final class MemoryViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(MemoryViewModelName.getClassName()); }
}
