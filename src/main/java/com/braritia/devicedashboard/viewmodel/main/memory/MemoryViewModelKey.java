package com.braritia.devicedashboard.viewmodel.main.memory;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * MemoryViewModelName's string.
 */
public final class MemoryViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(MemoryViewModelName.getClassName()); }
}
