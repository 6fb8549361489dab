package com.braritia.devicedashboard.viewmodel.main.settings;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * SettingsViewModelName's string.
 */
public final class SettingsViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(SettingsViewModelName.getClassName()); }
}
