/*
 * Wraps a fixed Fragment as a no-argument function, so the view-model lazy can fetch its store
 * owner only when the view model is first needed.
 */
package com.braritia.devicedashboard.view.main.settings.language;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguagesFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
	final Fragment $this_viewModels;

	public LanguagesFragmentOwnerProvider(Fragment fragment) {
		super(0);
		this.$this_viewModels = fragment;
	}

	@Override
	public final Fragment invoke() {
		return this.$this_viewModels;
	}
}
