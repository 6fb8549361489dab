/*
 * Contract for a component that injects dependencies into MainFragment.
 */
package com.braritia.devicedashboard.view.main;

public interface MainFragmentInjector {
    void injectMainFragment(MainFragment mainFragment);
}
