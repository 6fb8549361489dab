/*
 * A zero-argument function that returns the fragment it was built with; MemoryFragment passes
 * itself so that the view model store comes from that fragment.
 */
package com.braritia.devicedashboard.view.main.memory;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }

}
