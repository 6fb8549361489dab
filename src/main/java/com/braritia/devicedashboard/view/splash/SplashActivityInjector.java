package com.braritia.devicedashboard.view.splash;

/**
 * injectOnce casts the object returned by generatedComponent() to this type.
 */
public interface SplashActivityInjector {
    void injectSplash(SplashActivity activity);
}
