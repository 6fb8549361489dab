package com.braritia.devicedashboard.viewmodel.main.settings;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to SettingsViewModelName's string.
 */
public final class SettingsViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(SettingsViewModelName.getClassName()); }
}
