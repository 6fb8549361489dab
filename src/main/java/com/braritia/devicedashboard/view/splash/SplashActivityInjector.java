package com.braritia.devicedashboard.view.splash;

/**
 * injectOnce casts the object returned by e() to this type.
 */
public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
