/*
 * Checks the launch path. SplashActivity starts MainActivity and finishes, the main menu shows,
 * and NotificationWorker work is enqueued once, tagged with its class name. The notification test
 * polls until the worker has posted, because the work runs off the main thread. The menu test
 * opens every entry and returns to the menu with Back each time.
 */
package com.braritia.devicedashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.braritia.devicedashboard.aide.workers.NotificationWorker;
import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.main.MainFragment;
import com.braritia.devicedashboard.view.main.battery.BatteryFragment;
import com.braritia.devicedashboard.view.main.camera.CameraFragment;
import com.braritia.devicedashboard.view.main.device.DeviceFragment;
import com.braritia.devicedashboard.view.main.display.DisplayFragment;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragment;
import com.braritia.devicedashboard.view.main.memory.MemoryFragment;
import com.braritia.devicedashboard.view.main.more.MoreFragment;
import com.braritia.devicedashboard.view.main.sensor.SensorFragment;
import com.braritia.devicedashboard.view.main.settings.SettingsFragment;
import com.braritia.devicedashboard.view.main.sim.SimFragment;
import com.braritia.devicedashboard.view.main.system.SystemFragment;
import com.braritia.devicedashboard.view.main.wifi.WifiFragment;
import com.braritia.devicedashboard.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashSchedulesTheNotificationsOnceThenOpensTheMainMenu() throws Exception {
        AppDriver first = AppDriver.start();
        // The main activity's intent names MainActivity, which is what the splash started.
        assertEquals(MainActivity.class.getName(), first.main.getIntent().getComponent().getClassName());
        assertTrue(first.splash.isFinishing());
        assertTrue(first.screen() instanceof MainFragment);
        // One work item carries the worker's class name as its tag after the first launch.
        assertEquals(1, notificationWork().size());
        // A later launch finds the flag set and schedules nothing more
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the looper 2 seconds so anything the second splash posts with a delay has run
        // before the work is counted again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, notificationWork().size());
    }

    @Test
    public void theScheduledWorkPostsANotificationThatOpensTheApp() throws Exception {
        AppDriver.start();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Polls up to 100 times, 50 ms apart, about 5 seconds in all, idling the main looper each
        // time; it stops as soon as one notification exists.
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If nothing arrived in time, get(0) throws and the test fails.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Device Dashboard", shadowOf(notification).getContentTitle());
        assertNotNull(notification.contentIntent);
        // ENQUEUED means the work has not finished, so it stays scheduled after posting.
        assertEquals(WorkInfo.State.ENQUEUED, notificationWork().get(0).getState());
    }

    @Test
    public void theMainMenuOpensEachScreen() {
        AppDriver app = AppDriver.start();
        // Each entry pairs the menu text with the fragment class it must open.
        Object[][] entries = {{"Device", DeviceFragment.class}, {"SIM", SimFragment.class},
                {"System", SystemFragment.class}, {"Battery", BatteryFragment.class},
                {"Display", DisplayFragment.class}, {"Memory", MemoryFragment.class},
                {"Wi-Fi", WifiFragment.class}, {"Camera", CameraFragment.class},
                {"Sensors", SensorFragment.class}, {"Settings", SettingsFragment.class},
                {"Feedback", FeedbackFragment.class}, {"More", MoreFragment.class}};
        for (Object[] entry : entries) {
            // The entry text is the failure message, naming the entry that opened the wrong
            // screen.
            assertTrue((String) entry[0], ((Class<?>) entry[1]).isInstance(app.open((String) entry[0])));
            // Returning to MainFragment before the next entry makes each open start from the menu.
            AppDriver.click(app.root(), "Back");
            ShadowLooper.idleMainLooper();
            assertTrue(app.screen() instanceof MainFragment);
        }
    }

    private List<WorkInfo> notificationWork() throws Exception {
        // The tag is the worker's class name; get() blocks until WorkManager's future completes.
        return WorkManager.getInstance(context).getWorkInfosByTag(NotificationWorker.class.getName()).get();
    }
}
