/*
 * Fixed class-name string that DeviceViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.device;

public final class DeviceViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel"; }
}
