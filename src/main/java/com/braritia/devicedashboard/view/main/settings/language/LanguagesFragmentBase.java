/*
 * Connects the language screen to Hilt. On attach it wraps the host context, builds the fragment's
 * component on demand and injects the fragment's members once. The wrapped context is what
 * getContext returns and what layout inflation uses. The default ViewModel factory goes through
 * Hilt, so injected view models can be created. The component manager is created lazily under a
 * lock, and the injected flag prevents a second injection.
 */
package com.braritia.devicedashboard.view.main.settings.language;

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

public abstract class LanguagesFragmentBase extends BaseFragment implements GeneratedComponentManager {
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
        // A repeat attach must come from the same activity; if the existing wrapper resolves to a
        // different one, checkState throws IllegalStateException with this message.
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
        // Returns null until the first onAttach has wrapped the context.
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Views inflated by this fragment get a context wrapped for it, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a manager created on one thread visible
        // to others, and the second null check inside the lock stops two threads from each
        // creating one.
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
            // The component is cast to the injector interface; the flag is set before injecting,
            // so a second call does nothing even if injection throws.
            LanguagesFragmentInjector injector = (LanguagesFragmentInjector) this.generatedComponent();
            injector.injectLanguagesFragment((LanguagesFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public LanguagesFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
}
