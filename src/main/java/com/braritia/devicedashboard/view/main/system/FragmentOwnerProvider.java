/*
 * Kotlin zero-argument function that returns the fragment given to its constructor, so that
 * fragment can be supplied wherever an owner producer is expected.
 */
package com.braritia.devicedashboard.view.main.system;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
