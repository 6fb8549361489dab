/*
 * Contract the fragment's component fulfils to inject a SettingsFragment.
 */
package com.braritia.devicedashboard.view.main.settings;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
