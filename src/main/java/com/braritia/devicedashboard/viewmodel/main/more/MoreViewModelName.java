/*
 * Fixed class-name string that MoreViewModelKey.provide checks for null and returns.
 */
package com.braritia.devicedashboard.viewmodel.main.more;

public final class MoreViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel"; }
}
