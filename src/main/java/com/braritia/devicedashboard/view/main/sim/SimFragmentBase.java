/*
 * Connects the SIM screen to Hilt. The first attach wraps the host context and injects the
 * fragment's members once. The component behind that injection is built lazily and reused for the
 * fragment's lifetime. getContext, layout inflation and the default ViewModel factory all go
 * through the Hilt-aware context and factory. A guard on repeat attaches rejects a different
 * activity.
 */
package com.braritia.devicedashboard.view.main.sim;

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

public abstract class SimFragmentBase extends BaseFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;

    // Wraps the context on first attach and injects the fragment's members once
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectMembers();
        }

    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity it resolves to must be this one, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
    }

    @Override
    public Context getContext() {
        // Null before the first onAttach, because the wrapper is only created there.
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Each inflater handed out wraps the superclass inflater's context for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read skips the lock once a manager exists; the inner check stops racing
        // threads from creating a second one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement SimFragmentInjector for this cast to succeed; the flag
            // is set first, so the injection runs at most once.
            SimFragmentInjector injector = (SimFragmentInjector) this.generatedComponent();
            injector.injectSimFragment((SimFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public SimFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
}
