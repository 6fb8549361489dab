/*
 * Implemented by the fragment's component; HiltFragment casts to it to inject WifiFragment.
 */
package com.braritia.devicedashboard.view.main.wifi;

public interface WifiFragmentInjector {
    void injectWifiFragment(WifiFragment fragment);
}
