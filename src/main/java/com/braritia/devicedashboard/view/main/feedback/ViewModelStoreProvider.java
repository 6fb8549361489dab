/*
 * Wraps a no-argument function and returns the ViewModelStore of the object it yields. That object
 * must implement ViewModelStoreOwner or the cast throws ClassCastException. Given a
 * FragmentProvider, it yields that fragment's own store.
 */
package com.braritia.devicedashboard.view.main.feedback;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
