/*
 * Contract for a component that injects dependencies into MainActivity.
 */
package com.braritia.devicedashboard.view.main;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
