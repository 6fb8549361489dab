package com.braritia.devicedashboard.viewmodel.main.sensor;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * SensorViewModelName's string.
 */
public final class SensorViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(SensorViewModelName.getClassName()); }
}
