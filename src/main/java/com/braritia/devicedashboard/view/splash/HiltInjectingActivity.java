/*
 * Wires Hilt injection into activity creation: the constructor registers a context-available
 * listener that calls injectOnce, which lazily builds one ActivityComponentManager per instance
 * and hands the activity, cast to SplashActivity, to the generated component, cast to
 * SplashActivityInjector, so its fields get filled.
 */
package com.braritia.devicedashboard.view.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.braritia.devicedashboard.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Activity with hilt injection
 */
public abstract class HiltInjectingActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * componentLock guards the first creation of componentManager, and the field is volatile so a
     * thread that skips the lock still sees a fully built manager.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;

    /**
     * Set before injecting, so repeated calls to injectOnce do nothing and injection runs at most
     * once per instance.
     */
    private boolean injected = false;

    HiltInjectingActivity() {
        registerInjector();
    }

    // Injects the dependencies as soon as a context is available
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplash((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
