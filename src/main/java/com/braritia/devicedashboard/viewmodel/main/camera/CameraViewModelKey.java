package com.braritia.devicedashboard.viewmodel.main.camera;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to CameraViewModelName's string.
 */
public final class CameraViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(CameraViewModelName.getClassName()); }
}
