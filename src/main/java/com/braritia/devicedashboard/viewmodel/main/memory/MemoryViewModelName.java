/*
 * Fixed class-name string that MemoryViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.memory;

public final class MemoryViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel"; }
}
