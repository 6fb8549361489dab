/*
 * Provides navigation directions out of the settings destination. The static Companion's single
 * method returns an action-only direction for the settings-to-languages action id, with no
 * arguments attached.
 */
package com.braritia.devicedashboard.view.main.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.applauders.deviceinfo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragmentDirections {
  public static final Companion Companion = new Companion(null);


  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final NavDirections actionDestSettingsToLanguagesFragment() {
      return new ActionOnlyNavDirections(R.id.action_dest_settings_to_languagesFragment);


    }
  }
}
