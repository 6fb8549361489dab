/*
 * Returns WifiViewModel's fully qualified class name as a constant, the same value on every call.
 */
package com.braritia.devicedashboard.viewmodel.main.wifi;

/**
 * Kept as a literal, so moving or renaming WifiViewModel requires updating this string.
 */
public final class WifiViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel"; }
}
