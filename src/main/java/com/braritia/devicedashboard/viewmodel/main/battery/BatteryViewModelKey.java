package com.braritia.devicedashboard.viewmodel.main.battery;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * BatteryViewModelName's string.
 */
public final class BatteryViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(BatteryViewModelName.getClassName()); }
}
