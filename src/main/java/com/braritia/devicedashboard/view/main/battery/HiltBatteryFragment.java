/*
 * Base for BatteryFragment that connects it to a Hilt fragment component. A component manager is
 * built lazily under double-checked locking. The first attach wraps the host context in a
 * component-aware wrapper, and only that first wrap injects members once through
 * BatteryFragmentInjector. The context, the layout inflater and the default view model factory are
 * all routed through the component, so views and view models share it. Injected fields are
 * therefore set from onAttach onward and are still null during construction.
 */
package com.braritia.devicedashboard.view.main.battery;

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

public abstract class HiltBatteryFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null before attach, so getContext returns null until then.
     */
    private ContextWrapper contextWrapper;
    /**
     * Once set, later attaches skip injection.
     */
    private boolean injected = false;

    /**
     * Declared volatile so that the unlocked read in componentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Example: two threads that find the field null both enter the lock in turn, and only the
     * first one creates the manager.
     */
    public final FragmentComponentManager componentManager() {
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
        if (contextWrapper == null) {
            // Wraps the base context from super.getContext(), because this class's getContext
            // returns null until this line has run.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNecessary();
        }
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The object returned by generatedComponent() must implement BatteryFragmentInjector, or this throws
            // ClassCastException.
            BatteryFragmentInjector injector = (BatteryFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException if this instance is not a BatteryFragment.
            injector.injectBatteryFragment((BatteryFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper extContextWrapper = contextWrapper;
        // A repeat attach to the same activity passes, while an attach to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(
                extContextWrapper == null || FragmentComponentManager.findActivity(extContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Does nothing after the first call, so reaching both overloads still injects only once.
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        if (contextWrapper == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped with the component context so that inflated views can get Hilt
        // dependencies.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used first, and the superclass factory serves view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
