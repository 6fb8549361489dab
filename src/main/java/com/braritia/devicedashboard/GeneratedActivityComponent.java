/*
 * Declares the per-activity component. It implements the injector interfaces of the main and
 * splash activities and supplies the activity view-model factory entry point.
 * FragmentComponentManager asks it for the builder of fragment components.
 */
package com.braritia.devicedashboard;

import com.braritia.devicedashboard.view.main.MainActivityInjector;
import com.braritia.devicedashboard.view.splash.SplashActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One activity's component: it injects the activity, gives its view-model factory and builds
 * the components of its fragments.
 */
public abstract class GeneratedActivityComponent implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        MainActivityInjector, SplashActivityInjector, GeneratedComponent {

    /**
     * Narrowed so that the builder handed out here yields GeneratedFragmentComponent.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();
}
