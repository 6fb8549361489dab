/*
 * Contract for a component that injects dependencies into BatteryFragment.
 */
package com.braritia.devicedashboard.view.main.battery;

public interface BatteryFragmentInjector {
    void injectBatteryFragment(BatteryFragment batteryFragment);
}
