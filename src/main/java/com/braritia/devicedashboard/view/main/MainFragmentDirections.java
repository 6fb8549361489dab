package com.braritia.devicedashboard.view.main;

import androidx.navigation.l;

import com.applauders.deviceinfo.R;

import g.v.c.d_2;

/**
 * Navigation actions from the main screen. Each action carries only a destination id and no
 * arguments.
 */
public final class MainFragmentDirections {
    /**
     * Single shared instance. Companion holds no state, so callers use this field instead of
     * creating their own.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion  {
        private Companion() {}

        /**
         * Only chains to the private constructor. The static field passes null for the argument.
         */
        public Companion(d_2 marker) {
            this();
        }

        /**
         * Each id must name an action in the navigation graph resources. The other methods below
         * follow the same pattern, one per destination.
         */
        public final l actionToDevice() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_device);
        }

        public final l actionToSim() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_sim);
        }

        public final l actionToSystem() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_system);
        }

        public final l actionToBattery() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_battery);
        }

        public final l actionToFeedback() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_feedback);
        }

        public final l actionToDisplay() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_display);
        }

        public final l actionToMemory() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_memory);
        }

        public final l actionToWifi() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_wifi);
        }

        public final l actionToCamera() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_camera);
        }

        public final l actionToSettings() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_settings);
        }

        public final l actionToSensor() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_sensor);
        }

        public final l actionToMore() {
            return new androidx.navigation.a(R.id.action_dest_main_to_dest_more);
        }

    }
}
