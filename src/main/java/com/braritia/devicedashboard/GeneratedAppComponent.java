/*
 * Declares the application-wide root component, which DashboardApplication builds and casts to
 * reach injectApplication.
 */
package com.braritia.devicedashboard;

import android.app.Application;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-wide component: Hilt's activity-retained manager asks it for the builder of
 * each retained component.
 */
public abstract class GeneratedAppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * Called from DashboardApplication.onCreate, before super.onCreate.
     */
    public abstract void injectApplication(Application application);

    /**
     * Narrowed so that each retained component built is GeneratedActivityRetainedComponent.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
}
