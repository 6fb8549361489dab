/*
 * Gives MemoryFragment field injection and component-aware contexts. On first attach it wraps the
 * host context, gets the component from a lazily created FragmentComponentManager, casts it to
 * MemoryFragmentInjector and injects the fragment. The wrapped context is then returned from
 * getContext and used for the layout inflater. The default ViewModel factory is routed through the
 * fragment factory of Hilt. Injection is guarded twice, by the null contextWrapper and by the
 * injected flag, so repeated attach calls inject once.
 */
package com.braritia.devicedashboard.view.main.memory;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private void injectIfNeeded() {
        // A null wrapper marks the first attach; later attaches skip both wrapping and injection.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware context rather than the
        // plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock makes concurrent first callers create only one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects the Fragment. */
    protected void inject() {
        if (!injected) {
            injected = true;
            MemoryFragmentInjector memoryFragmentInjector =
                    (MemoryFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast to MemoryFragment fails with ClassCastException for any other subclass.
            memoryFragmentInjector.injectMemoryFragment((MemoryFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Rejects re-attachment to a different activity once a wrapper exists; the first attach
        // always passes because the wrapper is still null.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null until the first onAttach has run.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
