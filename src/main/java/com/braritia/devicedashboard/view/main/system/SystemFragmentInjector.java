/*
 * Implemented by the fragment's component; HiltFragment casts to it to inject SystemFragment.
 */
package com.braritia.devicedashboard.view.main.system;

public interface SystemFragmentInjector {
    void injectSystemFragment(SystemFragment fragment);
}
