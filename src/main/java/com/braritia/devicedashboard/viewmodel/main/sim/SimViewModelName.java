/*
 * Fixed class-name string that SimViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.sim;

public final class SimViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel"; }
}
