/*
 * Narrows Hilt's retained-component builder so that build returns
 * GeneratedActivityRetainedComponent.
 */
package com.braritia.devicedashboard;

public interface ActivityRetainedComponentBuilder
        extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    @Override
    GeneratedActivityRetainedComponent build();
}
