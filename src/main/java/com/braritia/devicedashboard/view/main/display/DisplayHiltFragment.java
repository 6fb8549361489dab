/*
 * Connects DisplayFragment to Hilt: on attach it wraps the host context, builds the fragment's
 * component and injects the fields once. Both onAttach overloads call ensureContext, which creates
 * the wrapper and then calls injectFragment. injectFragment reaches the component through
 * generatedComponent and the lazily created FragmentComponentManager. Layout inflaters and the
 * default view model factory are wrapped as well, so inflated views and view models resolve
 * through Hilt. getContext returns the wrapper, not the raw host context.
 */
package com.braritia.devicedashboard.view.main.display;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braritia.devicedashboard.base.view.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DisplayHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper baseContext;
    private volatile FragmentComponentManager _componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The null check makes this run once per instance; a later onAttach finds the wrapper already
     * set and does nothing.
     */
    private void ensureContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads that both saw null from creating two managers.
        if (_componentManager == null) {
            synchronized (componentLock) {
                if (_componentManager == null) {
                    _componentManager = createComponentManager();
                }
            }
        }
        return _componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragment() {
        if (!injected) {
            // The flag is set before injecting, so a nested call cannot inject twice.
            injected = true;
            DisplayFragmentInjector injector = (DisplayFragmentInjector) generatedComponent();
            injector.injectDisplayFragment(UnsafeCasts.<DisplayFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // A repeat attach is accepted only for the same activity the existing wrapper belongs to;
        // otherwise checkState throws with this message.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
