/*
 * Injects SensorFragment on its first attach and hands it a context and a layout inflater wrapped
 * by FragmentComponentManager. The component manager is created on demand under the fragment's
 * monitor and reused for the injection and all later generatedComponent calls. View model creation
 * is routed through Hilt's fragment factory, with the superclass factory underneath.
 */
package com.braritia.devicedashboard.view.main.sensor;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.braritia.devicedashboard.base.view.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base class that injects SensorFragment once it gets attached. */
public abstract class HiltSensorFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private FragmentComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach wraps the context and injects
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SensorFragmentInjector) generatedComponent()).injectSensorFragment((SensorFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Gives back the wrapper, not the host context, so callers get null before the first
        // onAttach.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context again on every call, so views inflated through it see the
        // wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final synchronized Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
