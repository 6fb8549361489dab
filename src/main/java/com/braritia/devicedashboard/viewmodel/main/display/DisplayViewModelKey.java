package com.braritia.devicedashboard.viewmodel.main.display;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * DisplayViewModelName's string.
 */
public final class DisplayViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(DisplayViewModelName.getClassName()); }
}
