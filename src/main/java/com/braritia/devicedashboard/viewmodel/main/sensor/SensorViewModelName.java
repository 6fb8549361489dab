/*
 * Fixed class-name string that SensorViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.sensor;

public final class SensorViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel"; }
}
