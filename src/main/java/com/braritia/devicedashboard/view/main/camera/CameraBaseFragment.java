/*
 * Connects the camera screen's fragment to a Hilt component. On attach it builds a fragment-bound
 * context wrapper once, and building it triggers a single member injection through a component
 * manager created on first use. getContext and the layout inflater hand out wrapped contexts. View
 * model creation is routed through Hilt, with the inherited factory passed in as the delegate.
 * Until an attach has happened, getContext returns null.
 */
package com.braritia.devicedashboard.view.main.camera;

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

/** Hilt base class that injects CameraFragment once it gets attached. */
public abstract class CameraBaseFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Created on the first attach and never cleared, so later attaches reuse it and
    * initContextWrapper cannot inject a second time.
    */
   private ContextWrapper contextWrapper;
   private final Object componentLock = new Object();

   /**
    * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
    * published by another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private boolean injected = false;

   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injectIfNeeded();
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: the second null check inside the lock stops two threads that
         // both saw null from each building a manager.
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

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so a reentrant call made during injection returns
         // without injecting twice.
         this.injected = true;
         ((CameraFragmentInjector)this.generatedComponent()).injectCameraFragment(UnsafeCasts.<CameraFragment>unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException when a wrapper already exists but its activity differs from
      // the new one, for example when this instance is attached to a recreated activity. A first
      // attach passes because wrapper is still null.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // If onAttach(Activity) already created the wrapper during this attach, the null check in
      // initContextWrapper turns this call into a no-op.
      this.initContextWrapper();
   }

   @Override
   public Context getContext() {
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt picks the factory for view models it provides, and the superclass factory is kept as
      // the delegate for the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
