package com.braritia.devicedashboard.view.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c0;

import com.braritia.devicedashboard.base.view.BaseFragment;

/**
 * Base for MainFragment: it creates its component manager on first use and injects members once
 * the fragment has a wrapped context.
 */
public abstract class HiltMainFragment extends BaseFragment implements e.a.c.b_2 {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    private final Object componentLock = new Object();

    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    /**
     * Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
     * fully built manager, and only one manager is created per fragment.
     */
    public final dagger.hilt.android.internal.managers.f_2 componentManager() {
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
        // Only the first call wraps the context and injects. Later calls keep that wrapper.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.f_2
                    .b(super.v(), this);
            injectIfNecessary();
        }
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a nested call during injection does not inject
            // twice.
            injected = true;
            // The object returned by e() must implement MainFragmentInjector, or this cast throws
            // ClassCastException.
            MainFragmentInjector injector = (MainFragmentInjector) e();
            e.a.c.d_2.a(this);
            // Only a MainFragment instance passes this cast. Any other subclass throws
            // ClassCastException.
            injector.inject((MainFragment) this);
        }
    }

    @Override
    public void r0(Activity activity) {
        super.r0(activity);
        ContextWrapper extContextWrapper = contextWrapper;
        // The check passes on the first attach, or when the existing wrapper came from this same
        // activity.
        e.a.c.c_2.c(
                extContextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(extContextWrapper) == activity,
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
        // Null until a context has been attached and wrapped.
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater E0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E0(savedInstanceState);
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.f_2.c(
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
