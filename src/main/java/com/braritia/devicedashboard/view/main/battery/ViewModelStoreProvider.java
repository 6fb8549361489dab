package com.braritia.devicedashboard.view.main.battery;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner is resolved only when invoke() runs, so the store is looked up when the view model is first
 * needed.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 owner;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner must be castable to ViewModelStoreOwner, or this throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner)this.owner.invoke()).getViewModelStore();
        return store;
    }
}
