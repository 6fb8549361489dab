package com.braritia.devicedashboard.viewmodel.main.more;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * MoreViewModelName's string.
 */
public final class MoreViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(MoreViewModelName.getClassName()); }
}
