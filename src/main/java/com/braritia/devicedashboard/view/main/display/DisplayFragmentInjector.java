/*
 * Lets the generated component fill a DisplayFragment's injected fields.
 */
package com.braritia.devicedashboard.view.main.display;

public interface DisplayFragmentInjector {
    void injectDisplayFragment(DisplayFragment fragment);
}
