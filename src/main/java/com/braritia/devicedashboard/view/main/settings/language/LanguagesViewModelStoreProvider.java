/*
 * Turns a function that produces an owner into a ViewModelStore supplier. Each call asks the
 * producer for the owner and returns that owner's store.
 */
package com.braritia.devicedashboard.view.main.settings.language;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguagesViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Function0 ownerProducer;

	public LanguagesViewModelStoreProvider(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final ViewModelStore invoke() {
		// The producer must return a ViewModelStoreOwner; anything else makes this cast throw
		// ClassCastException.
		ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
		return store;
	}
}
