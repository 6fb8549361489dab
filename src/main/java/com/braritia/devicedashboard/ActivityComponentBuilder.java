/*
 * Narrows Hilt's activity-component builder: after activity binds the activity, build returns
 * GeneratedActivityComponent.
 */
package com.braritia.devicedashboard;

import android.app.Activity;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    GeneratedActivityComponent build();
}
