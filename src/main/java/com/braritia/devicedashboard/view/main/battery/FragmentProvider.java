/*
 * Kotlin no-argument function that always returns the fragment given at construction;
 * BatteryFragment uses it as its view model store's owner producer.
 */
package com.braritia.devicedashboard.view.main.battery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
