package com.braritia.devicedashboard.view.main.battery;

import androidx.lifecycle.d0;
import androidx.lifecycle.e0;

import g.v.c.f_2;
import g.v.c.g_2;

/**
 * The owner is resolved only when a() runs, so the store is looked up when the view model is first
 * needed.
 */
public final class ViewModelStoreProvider extends g_2<d0> implements g.v.b.a<d0> {
    final g.v.b.a owner;

    public ViewModelStoreProvider(g.v.b.a ownerProducer) {
        super(0);
        this.owner = ownerProducer;
    }

    @Override
    public final d0 a() {
        // The owner must be castable to e0, or this throws ClassCastException.
        d0 store = ((e0)this.owner.a()).k();
        f_2.b(store, "ownerProducer().viewModelStore");
        return store;
    }
}
