/*
 * Declares the call through which the generated component injects a DeviceFragment.
 */
package com.braritia.devicedashboard.view.main.device;

public interface DeviceFragmentInjector {
   void injectDeviceFragment(DeviceFragment fragment);
}
