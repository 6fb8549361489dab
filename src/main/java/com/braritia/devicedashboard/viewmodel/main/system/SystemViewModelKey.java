package com.braritia.devicedashboard.viewmodel.main.system;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * SystemViewModelName's string.
 */
public final class SystemViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(SystemViewModelName.getClassName()); }
}
