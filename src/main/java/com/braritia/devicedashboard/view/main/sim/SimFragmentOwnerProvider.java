/*
 * Wraps a fixed Fragment as a no-argument function, letting the view-model lazy fetch its store
 * owner on demand.
 */
package com.braritia.devicedashboard.view.main.sim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
	final Fragment $this_viewModels;

	public SimFragmentOwnerProvider(Fragment fragment) {
		super(0);
		this.$this_viewModels = fragment;
	}

	@Override
	public final Fragment invoke() {
		return this.$this_viewModels;
	}
}
