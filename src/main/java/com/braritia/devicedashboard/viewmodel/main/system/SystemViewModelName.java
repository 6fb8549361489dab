/*
 * Fixed class-name string that SystemViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.system;

public final class SystemViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel"; }
}
