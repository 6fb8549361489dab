/*
 * Injects MainActivity's dependencies the first time the activity has a context. It does this
 * through one ActivityComponentManager, which is built lazily and shared by every caller of
 * generatedComponent. The listener added in the constructor calls injectOnce, which treats the
 * component as a MainActivityInjector and passes it this activity as a MainActivity.
 */
package com.braritia.devicedashboard.view.main;

import com.braritia.devicedashboard.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MainActivity: injects it through its activity component once a context is available.
 */
public abstract class HiltMainActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    private final Object componentLock = new Object();
    /**
     * Volatile together with componentLock gives double-checked creation: at most one manager per
     * activity, and any thread sees it fully built once it is set.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    HiltMainActivity() {
        addOnContextAvailableListener(context -> injectOnce());
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second context-available callback can never
            // inject twice, even one that arrives during the injection.
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
