/*
 * Declares the call through which the generated component injects a CameraFragment.
 */
package com.braritia.devicedashboard.view.main.camera;

public interface CameraFragmentInjector {
   void injectCameraFragment(CameraFragment fragment);
}
