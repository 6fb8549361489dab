package com.braritia.devicedashboard.viewmodel.main.device;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * DeviceViewModelName's string.
 */
public final class DeviceViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(DeviceViewModelName.getClassName()); }
}
