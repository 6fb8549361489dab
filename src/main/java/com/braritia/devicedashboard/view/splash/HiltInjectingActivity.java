package com.braritia.devicedashboard.view.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.braritia.devicedashboard.base.BaseActivity;

import dagger.hilt.android.internal.managers.a;
import e.a.c.b_2;
import e.a.c.d_2;

/**
 * Activity with hilt injection
 */
public abstract class HiltInjectingActivity extends BaseActivity implements b_2 {

    /**
     * Double-checked locking: volatile makes a manager built under the lock visible to other
     * threads.
     */
    private final Object componentLock = new Object();
    private volatile a componentManager;

    private boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before the context becomes available.
     */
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

    @Override public final Object e() {
        return getComponentManager().e();
    }

    public final a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    /**
     * Later calls do nothing. The casts fail for any subclass other than SplashActivity.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) e()).inject((SplashActivity) d_2.a(this));
        }
    }
}
