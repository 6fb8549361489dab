/*
 * Takes the fragment itself, so the component fills its fields in place.
 */
package com.braritia.devicedashboard.view.main.more;

/**
 * Implemented by the Hilt component; HiltMoreFragment calls it once per fragment.
 */
public interface MoreFragmentInjector {
    void injectMoreFragment(MoreFragment fragment);
}
