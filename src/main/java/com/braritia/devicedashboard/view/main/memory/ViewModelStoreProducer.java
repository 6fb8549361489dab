/*
 * Yields the ViewModelStore of whatever the wrapped provider returns, cast to ViewModelStoreOwner.
 * The lookup happens on each invoke, not at construction.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProvider;

    public ViewModelStoreProducer(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public ViewModelStore invoke() {
        // Throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        return viewModelStore;
    }

}
