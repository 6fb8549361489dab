/*
 * Declares the component kept across an activity's configuration changes. ActivityComponentManager
 * asks it for the builder of each activity component, and the retained-lifecycle entry point gives
 * Hilt access to its lifecycle.
 */
package com.braritia.devicedashboard;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives an activity's configuration changes; it builds the activity
 * components.
 */
public abstract class GeneratedActivityRetainedComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /**
     * Narrowed so that the activity components it builds are GeneratedActivityComponent.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
}
