/*
 * Fixed class-name string that MainViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main;

public final class MainViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.MainViewModel"; }
}
