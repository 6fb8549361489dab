package com.braritia.devicedashboard.viewmodel.main.camera;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * CameraViewModelName's string.
 */
public final class CameraViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(CameraViewModelName.getClassName()); }
}
