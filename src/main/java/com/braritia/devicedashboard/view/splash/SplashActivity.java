/*
 * Shows the splash layout, and on each resume posts a 2-second main-thread callback. If the
 * activity is still resumed when it fires, the callback schedules notifications, starts
 * MainActivity and finishes the splash. The preferences store keeps the flag that limits
 * scheduling to the first launch.
 */
package com.braritia.devicedashboard.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.aide.workers.WorkScheduler;
import com.braritia.devicedashboard.base.viewmodel.BaseViewModel;
import com.braritia.devicedashboard.data.local.prefs.store.CacheManager;
import com.braritia.devicedashboard.view.main.MainActivity;

public final class SplashActivity extends HiltInjectingActivity {

    /**
     * SplashPreferencesInjector.setPreferences assigns this public field from outside.
     * setupNotifications reads it, so it must be set before the delayed callback runs.
     */
    public CacheManager preferences;


    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void setDataBound(boolean inflated) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the main screen after a short delay, only if the splash is still in the foreground
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Skips navigation if the user left during the 2000 ms delay. A later onResume
                // posts a fresh callback.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    setupNotifications();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 2000L);
    }

    /**
     * Once "notification" is stored as true, later launches skip WorkScheduler, so scheduling
     * happens only on the first run.
     */
    private final void setupNotifications() {
        if (!preferences.getBoolean("notification")) {
            preferences.putBoolean("notification", true);
            WorkScheduler scheduler = WorkScheduler.INSTANCE;
            Context applicationContext = getApplicationContext();
            scheduler.scheduleNotifications(applicationContext);
        }
    }
}
