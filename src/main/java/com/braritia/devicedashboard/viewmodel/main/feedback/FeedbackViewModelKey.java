package com.braritia.devicedashboard.viewmodel.main.feedback;

import e.b.e_2;

/**
 * The key is recomputed on every call by applying e_2.d to FeedbackViewModelName's string.
 */
public final class FeedbackViewModelKey implements f.a.a {
    public static String getKey() { return e_2.d(FeedbackViewModelName.getClassName()); }
}
