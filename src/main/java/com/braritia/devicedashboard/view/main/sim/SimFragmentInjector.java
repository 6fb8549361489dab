/*
 * Declares the single call that fills a SimFragment's injected members.
 */
package com.braritia.devicedashboard.view.main.sim;

public interface SimFragmentInjector {
    void injectSimFragment(SimFragment fragment);
}
