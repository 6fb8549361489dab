package com.braritia.devicedashboard.viewmodel.main.sim;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * SimViewModelName's string.
 */
public final class SimViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(SimViewModelName.getClassName()); }
}
