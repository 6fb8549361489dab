/*
 * Injects dependencies into the settings fragment through Hilt when it is attached. The first
 * attach wraps the host context in a component context and then injects this fragment once, via
 * the component cast to SettingsFragmentInjector. The component manager is built lazily under a
 * lock. The overridden context and layout inflater both expose the wrapped context, so views and
 * lookups reach the fragment's component.
 */
package com.braritia.devicedashboard.view.main.settings;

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

public abstract class HiltSettingsFragment extends BaseFragment
        implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Volatile is needed for the double-checked locking in getComponentManager, so other threads
     * see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before injecting, so a second attach never injects again.
     */
    private boolean injected = false;

    private void initContext() {
        // The wrapper is built only on the first attach; later attaches reuse it and skip
        // injection.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNecessary();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context tied to this fragment's component rather than the plain
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }


    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = ((SettingsFragmentInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException unless the component implements SettingsFragmentInjector
            // and this instance is a SettingsFragment.
            injector.injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper and injected
        // values bound to the old one, so that case fails here.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }


    /**
     * Before the first attach this returns null.
     */
    @Override
    public Context getContext() {
        // The Hilt-wrapped context, set once the fragment is attached
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
