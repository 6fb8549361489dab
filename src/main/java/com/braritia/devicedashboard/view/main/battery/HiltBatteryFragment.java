package com.braritia.devicedashboard.view.main.battery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0;

import com.braritia.devicedashboard.base.view.BaseFragment;

import dagger.hilt.android.internal.managers.f_2;

import e.a.c.d_2;

/**
 * Base for BatteryFragment. It has the same lazy component manager and one-time injection as
 * HiltMainFragment.
 */
public abstract class HiltBatteryFragment extends BaseFragment implements e.a.c.b_2 {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    /**
     * Double-checked locking on a volatile field, so only one manager is created per fragment.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initializeComponentContext() {
        // Only the first call wraps the context and injects.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.v(), this);
            injectIfNecessary();
        }
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a nested call cannot inject twice.
            injected = true;
            // The object returned by e() must implement BatteryFragmentInjector, or this throws
            // ClassCastException.
            BatteryFragmentInjector injector = (BatteryFragmentInjector) e();
            d_2.a(this);
            // Only a BatteryFragment instance passes this cast.
            injector.inject((BatteryFragment) this);
        }
    }

    @Override
    public void r0(Activity activity) {
        super.r0(activity);
        ContextWrapper extContextWrapper = contextWrapper;
        // Passes on the first attach, or when the existing wrapper came from this same activity.
        e.a.c.c_2.c(
                extContextWrapper == null || f_2.d(extContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
    }

    @Override
    public void s0(Context context) {
        super.s0(context);
        initializeComponentContext();
    }

    @Override
    public Context v() {
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater E0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E0(savedInstanceState);
        return LayoutInflater.from(
                f_2.c(
                        inflater,
                        this
                )
        );
    }

    @Override
    public c0.b_2 w() {
        return e.a.b.c.c.a.a(this, super.w());
    }
}
