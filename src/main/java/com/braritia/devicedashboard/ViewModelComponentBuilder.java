/*
 * Narrows Hilt's view-model component builder: after savedStateHandle binds the handle, build
 * returns GeneratedViewModelComponent.
 */
package com.braritia.devicedashboard;

import androidx.lifecycle.SavedStateHandle;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    GeneratedViewModelComponent build();
}
