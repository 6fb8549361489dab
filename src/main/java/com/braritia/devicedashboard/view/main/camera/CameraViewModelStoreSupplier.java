/*
 * Produces the ViewModelStore for CameraFragment's view model: each invoke asks ownerProducer for
 * the owner and returns that owner's store. The produced object must implement
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package com.braritia.devicedashboard.view.main.camera;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   public CameraViewModelStoreSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      return store;
   }
}
