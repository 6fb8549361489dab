/*
 * Fixed class-name string that FeedbackViewModelKey.provide checks for null and returns unchanged.
 */
package com.braritia.devicedashboard.viewmodel.main.feedback;

public final class FeedbackViewModelName {
    public static String getClassName() { return "com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel"; }
}
