/*
 * Navigation actions leading out of the main screen. Each method returns a new
 * ActionOnlyNavDirections that carries one action ID and no arguments, ready for a NavController's
 * navigate. Callers reach the methods through the static companion instance, for example
 * MainFragmentDirections.companion.actionToBattery(). Each action ID must exist in the navigation
 * graph at the main destination, or navigate fails at run time.
 */
package com.braritia.devicedashboard.view.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.applauders.deviceinfo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainFragmentDirections {
    /**
     * A single shared instance that every caller uses to reach the actions.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion  {
        private Companion() {}

        /**
         * The marker is never read, so null is the expected argument, as the field initializer
         * shows.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionToDevice() {
            // For example, navigate(companion.actionToDevice()) follows
            // action_dest_main_to_dest_device.
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_device);
        }

        public final NavDirections actionToSim() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_sim);
        }

        public final NavDirections actionToSystem() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_system);
        }

        public final NavDirections actionToBattery() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_battery);
        }

        public final NavDirections actionToFeedback() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_feedback);
        }

        public final NavDirections actionToDisplay() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_display);
        }

        public final NavDirections actionToMemory() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_memory);
        }

        public final NavDirections actionToWifi() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_wifi);
        }

        public final NavDirections actionToCamera() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_camera);
        }

        public final NavDirections actionToSettings() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_settings);
        }

        public final NavDirections actionToSensor() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_sensor);
        }

        public final NavDirections actionToMore() {
            return new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_more);
        }

    }
}
