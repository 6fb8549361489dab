package com.braritia.devicedashboard.viewmodel.main.feedback;

import dagger.internal.Preconditions;

/**
 * The key is recomputed on every call by applying Preconditions.checkNotNullFromProvides to
 * FeedbackViewModelName's string.
 */
public final class FeedbackViewModelKey {
    public static String provide() { return Preconditions.checkNotNullFromProvides(FeedbackViewModelName.getClassName()); }
}
