package com.braritia.devicedashboard.view.main.feedback;

/**
 * The object returned by generatedComponent is cast to this, and injectFeedbackFragment is called
 * once per instance.
 */
public interface FeedbackFragmentInjector {
    void injectFeedbackFragment(FeedbackFragment fragment);
}
