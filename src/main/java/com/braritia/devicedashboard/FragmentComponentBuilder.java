/*
 * Narrows Hilt's fragment-component builder: after fragment binds the fragment, build returns
 * GeneratedFragmentComponent.
 */
package com.braritia.devicedashboard;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {

    @Override
    FragmentComponentBuilder fragment(Fragment fragment);

    @Override
    GeneratedFragmentComponent build();
}
