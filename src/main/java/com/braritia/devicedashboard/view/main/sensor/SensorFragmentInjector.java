/*
 * Takes the fragment itself, and the component fills its fields directly.
 */
package com.braritia.devicedashboard.view.main.sensor;

/**
 * Implemented by the Hilt component; HiltSensorFragment calls it once per fragment.
 */
public interface SensorFragmentInjector {
    void injectSensorFragment(SensorFragment fragment);
}
