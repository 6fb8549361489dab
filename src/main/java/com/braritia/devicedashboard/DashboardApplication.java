/*
 * Creates the app component on first request through ApplicationComponentManager and injects the
 * application with it in onCreate. It also gives WorkManager the configuration it asks the
 * application for.
 */
package com.braritia.devicedashboard;

import android.app.Application;

import androidx.work.Configuration;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the dependency graph once and hands it to Hilt's component managers; WorkManager starts
 * on demand with this app's configuration.
 */
public class DashboardApplication extends Application implements GeneratedComponentManager<Object>,
        Configuration.Provider {

    /**
     * The lambda runs when generatedComponent is first called and the manager keeps the result, so
     * every later caller shares one component with this application as its context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((GeneratedAppComponent) generatedComponent()).injectApplication(this);
        // Injection runs first, so injected fields are set before super.onCreate.
        super.onCreate();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
