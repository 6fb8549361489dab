/*
 * Base for MainFragment that connects it to a Hilt fragment component. The component manager is
 * created lazily under double-checked locking. The first onAttach wraps the host context, and that
 * first wrap triggers a one-time member injection through MainFragmentInjector. getContext,
 * onGetLayoutInflater and the default view model factory all go through the component-aware
 * context or factory. Because injection happens during onAttach, injected members are usable from
 * onAttach onward but not in the constructor.
 */
package com.braritia.devicedashboard.view.main;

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

public abstract class HiltMainFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, and getContext returns null until then.
     */
    private ContextWrapper contextWrapper;
    /**
     * Makes sure members are injected only once, however many times onAttach runs.
     */
    private boolean injected = false;

    /**
     * The field is volatile so that a thread which reads a non-null reference also sees the fully
     * built manager.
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
     * The second null check, made inside the lock, stops two threads that both saw null from each
     * building a manager.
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
            // super.getContext() is used because the overridden getContext returns null at this
            // point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectIfNecessary();
        }
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The object returned by generatedComponent() must implement MainFragmentInjector, or this cast throws
            // ClassCastException.
            MainFragmentInjector injector = (MainFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // This cast throws ClassCastException for any subclass other than MainFragment.
            injector.injectMainFragment((MainFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper extContextWrapper = contextWrapper;
        // Preconditions.checkState throws IllegalStateException when a fragment that is already
        // wrapped attaches to a different activity, for example one retained across activity
        // recreation.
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
        // initializeComponentContext does nothing once the wrapper exists, so a framework call
        // that reaches both onAttach overloads wraps and injects only once.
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
        // The inflater is wrapped with the component context so that views inflated by this
        // fragment can resolve Hilt dependencies.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's factory and falls back on the superclass default for view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
