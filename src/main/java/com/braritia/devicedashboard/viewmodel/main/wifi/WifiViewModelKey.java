/*
 * The string comes from a literal, so every call returns an equal key and the null check never
 * fires for it.
 */
package com.braritia.devicedashboard.viewmodel.main.wifi;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * WifiViewModelName's string.
 */
public final class WifiViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(WifiViewModelName.getClassName()); }
}
