package com.braritia.devicedashboard.view.main.camera;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the fragment itself as owner of the view model store. */
public final class CameraFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment fragment;

   public CameraFragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      // Returns the same fragment on every call. The store supplier calls this each time it needs
      // the store.
      return this.fragment;
   }
}
