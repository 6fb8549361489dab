/*
 * Declares the single call that fills a LanguagesFragment's injected members.
 */
package com.braritia.devicedashboard.view.main.settings.language;

public interface LanguagesFragmentInjector {
    void injectLanguagesFragment(LanguagesFragment fragment);
}
