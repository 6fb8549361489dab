/*
 * Fixed class-name string that CameraViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.camera;

public final class CameraViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel"; }
}
