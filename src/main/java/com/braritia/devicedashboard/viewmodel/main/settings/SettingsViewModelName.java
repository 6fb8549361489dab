/*
 * Fixed class-name string that SettingsViewModelKey.provide checks for null and returns unchanged.
 */
package com.braritia.devicedashboard.viewmodel.main.settings;

public final class SettingsViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel"; }
}
