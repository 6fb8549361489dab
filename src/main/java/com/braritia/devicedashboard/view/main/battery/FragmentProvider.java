package com.braritia.devicedashboard.view.main.battery;

import androidx.fragment.app.Fragment;

import g.v.c.g_2;

/**
 * Returns the wrapped fragment unchanged. BatteryFragment uses it as the owner whose view-model
 * store holds its view model.
 */
public final class FragmentProvider extends g_2<Fragment> implements g.v.b.a<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return this.fragment;
    }
}
