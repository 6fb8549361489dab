/*
 * Fixed class-name string that DisplayViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.display;

public final class DisplayViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel"; }
}
