/*
 * Fixed class-name string that BatteryViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.battery;

public final class BatteryViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel"; }
}
