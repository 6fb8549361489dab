package com.braritia.devicedashboard.viewmodel.main;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * MainViewModelName's string.
 */
public final class MainViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(MainViewModelName.getClassName()); }
}
