/*
 * Drives the real app through AppDriver and checks four screens. It checks Memory's percents and
 * sizes and their two-second refresh, Camera's characteristics with and without the permission,
 * Sensors' rows after events, and More's ads and back button. Each test sets up fake system
 * services before AppDriver.start, so the screens read them on their first load: ActivityManager
 * memory info, StatFs stats, cameras and sensors. One test calls MemoryRepository directly to pin
 * down how percents are computed.
 */
package com.braritia.devicedashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import com.applauders.deviceinfo.R;

import com.braritia.devicedashboard.source.memory.MemoryRepository;
import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraMetadata;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The Config installs CharacteristicsKeys for every test in this class, in place of Robolectric's
 * own CameraCharacteristics shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraSensorMemoryTest.CharacteristicsKeys.class)
public class CameraSensorMemoryTest {
    /**
     * The same application the app's activities run in, so the shadows configured through it are
     * the ones the app reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // Robolectric's own shadow of CameraCharacteristics breaks getKeys(): it is not a shadow of
    // CameraMetadata, whose key listing getKeys() reaches
    @Implements(CameraCharacteristics.class)
    public static class CharacteristicsKeys extends ShadowCameraMetadata {}

    @Test
    public void memoryShowsRamAndStorageAndRefreshesEveryTwoSeconds() {
        // 4 GB total with 1 GB available: 3 GB used, 75%.
        setRam(4_000_000_000L, 1_000_000_000L);
        // 4096-byte blocks: 1000 in all, 400 usable
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 400);
        AppDriver app = AppDriver.start();
        app.open("Memory");
        // RAM is shown in decimal GB. Storage is 4096 × 1000 = 4,096,000 bytes, shown as 4.10 MB.
        // Its 600 used blocks are 2,457,600 bytes, shown as 2.46 MB, which is 60%.
        assertEquals(Arrays.asList("75%", "3.00 GB / 4.00 GB", "60%", "2.46 MB / 4.10 MB"), memory(app));
        // Now 3 GB is available, leaving 1 GB used, 25%. With 100 usable blocks, 900 are used:
        // 3,686,400 bytes, 3.69 MB, 90%.
        setRam(4_000_000_000L, 3_000_000_000L);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 100);
        // Two seconds of looper time must trigger one refresh that picks up both the new RAM and
        // the new storage values.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("25%", "1.00 GB / 4.00 GB", "90%", "3.69 MB / 4.10 MB"), memory(app));
    }

    // The memory screen's percent and size texts, each percent checked against its bar
    private static List<String> memory(AppDriver app) {
        // Entries 1 to 4 of the visible texts, after the first one: RAM percent, RAM sizes,
        // storage percent, storage sizes.
        List<String> texts = app.texts().subList(1, 5);
        View root = app.root();
        assertEquals(texts.get(0), ((ProgressBar) root.findViewById(R.id.progressRam)).getProgress() + "%");
        assertEquals(texts.get(2), ((ProgressBar) root.findViewById(R.id.progressStorage)).getProgress() + "%");
        return texts;
    }

    @Test
    public void grantedCameraShowsItsCharacteristicsAndTheButtonFlipsCameras() throws Exception {
        // Granted before start, so the Camera screen shows the list without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addCameras();
        AppDriver app = AppDriver.start();
        app.open("Camera");
        // The back camera, id 0, is shown first. Its Facing row reads 1, the platform's
        // LENS_FACING_BACK, and its orientation reads 90.
        await(rows("1", "90"), app::rows);
        // The button names the other camera; each click switches cameras and the rows must follow.
        assertTrue(AppDriver.click(app.root(), "Front camera details"));
        await(rows("0", "270"), app::rows);
        assertTrue(AppDriver.click(app.root(), "Back camera details"));
        await(rows("1", "90"), app::rows);
    }

    @Test
    public void deniedCameraKeepsThePromptAndAGrantFromItShowsTheList() throws Exception {
        addCameras();
        AppDriver app = AppDriver.start();
        app.open("Camera");
        // Without a grant the screen shows a prompt; a denial must keep the prompt and keep the
        // camera list hidden.
        answerPrompt(app, PackageManager.PERMISSION_DENIED);
        assertTrue(app.texts().contains("Allow camera access"));
        assertFalse(app.texts().contains("Front camera details"));
        // Granting from the same prompt must bring up the back camera's rows and remove the
        // prompt.
        answerPrompt(app, PackageManager.PERMISSION_GRANTED);
        await(rows("1", "90"), app::rows);
        assertFalse(app.texts().contains("Allow camera access"));
    }

    // Answers the permission dialog that the prompt's button opens, as the system would
    private static void answerPrompt(AppDriver app, int result) {
        MainActivity activity = app.main.get();
        assertTrue(AppDriver.click(app.root(), "Allow camera access"));
        // The shadow records what requestPermissions asked for; only CAMERA may be requested.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked));
        // Feeds the result back through the activity result that requestPermissions started. It
        // carries the permission names and result extras that the platform reads for
        // onRequestPermissionsResult.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sensorRowsShowTheLatestValues() throws Exception {
        SensorManager manager = context.getSystemService(SensorManager.class);
        Sensor accel = sensor(manager, Sensor.TYPE_ACCELEROMETER, "Accel");
        sensor(manager, Sensor.TYPE_LIGHT, "Light");
        AppDriver app = AppDriver.start();
        app.open("Sensors");
        // Rows exist with empty values before any event arrives, in the order the sensors were
        // added.
        await("{Accel=, Light=}", () -> app.rows().toString());
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accel).setValues(new float[]{0.1f, 9.8f, 0f}).build());
        // Only the Accel row changes, and its values print as a list.
        await("{Accel=[0.1, 9.8, 0.0], Light=}", () -> app.rows().toString());
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accel).setValues(new float[]{1.25f, -2f, 3f}).build());
        // 1.25 shows as 1.3 with one decimal. The new values replace the previous ones rather than
        // being appended.
        await("{Accel=[1.3, -2.0, 3.0], Light=}", () -> app.rows().toString());
    }

    @Test
    public void moreShowsANativeAdAndABannerAndGoesBack() {
        AppDriver app = AppDriver.start();
        app.open("More");
        // The last three texts are the toolbar's Back and then two Ad texts.
        assertEquals(Arrays.asList("Back", "Ad", "Ad"), app.texts().subList(app.texts().size() - 3, app.texts().size()));
        assertTrue(AppDriver.click(app.root(), "Back"));
        ShadowLooper.idleMainLooper();
        // Back navigates up to the main menu.
        assertTrue(app.screen() instanceof MainFragment);
    }

    @Test
    public void memoryPercentIsTheUsedShareTruncatedAndZeroWithoutATotal() throws Exception {
        MemoryRepository repository = new MemoryRepository(context);
        // {total, available, percent}: used = total - available; fractions dropped; 0/0 gives 0
        long[][] ram = {{4000, 1000, 75}, {1000, 251, 74}, {1000, 1000, 0}, {1000, 0, 100}, {0, 0, 0}};
        for (long[] c : ram) {
            setRam(c[0], c[1]);
            // runBlocking runs the suspend refresh to completion on this thread before the value
            // is read.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> repository.refreshRam(k));
            assertEquals(Arrays.toString(c), (int) c[2], (int) repository.getRamUsage().getValue().getPercent());
        }
        int[][] storage = {{1000, 251, 74}, {0, 0, 0}};
        for (int[] c : storage) {
            // Free and usable block counts are set equal. {0, 0, 0} checks that a zero total
            // yields 0 instead of failing.
            ShadowStatFs.registerStats(Environment.getDataDirectory(), c[0], c[1], c[1]);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> repository.refreshStorage(k));
            assertEquals(Arrays.toString(c), c[2], (int) repository.getStorageUsage().getValue().getPercent());
        }
    }

    private void setRam(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    // Camera "0" faces back at 90 degrees, camera "1" faces front at 270
    private void addCameras() {
        CameraManager manager = context.getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 90));
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 270));
    }

    private static CameraCharacteristics camera(int facing, int orientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The characteristics keep their values in the CameraMetadataNative held in mProperties;
        // writing there is what get() later returns.
        CameraMetadataNative metadata = ReflectionHelpers.getField(characteristics, "mProperties");
        metadata.set(CameraCharacteristics.LENS_FACING, facing);
        metadata.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        // getKeys() lists only the keys named here
        metadata.set(CameraCharacteristics.REQUEST_AVAILABLE_CHARACTERISTICS_KEYS, new int[]{
                CameraMetadataNative.getTag("android.lens.facing"),
                CameraMetadataNative.getTag("android.sensor.orientation")});
        return characteristics;
    }

    private static Map<String, String> rows(String facing, String orientation) {
        Map<String, String> rows = new LinkedHashMap<>();
        rows.put("Facing", facing);
        rows.put("Orientation", orientation);
        return rows;
    }

    private static Sensor sensor(SensorManager manager, int type, String name) {
        // Added to the shadow manager so the app's sensor lookup finds it; the name set here is
        // the row's title.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        shadowOf(manager).addSensor(sensor);
        return sensor;
    }

    // Lists diff off the main thread and post the result back: waits up to 2 s for it
    private static <T> void await(T expected, Supplier<T> actual) throws InterruptedException {
        // Stops polling as soon as the values match; after 2 s the final assertion reports the
        // last value seen.
        for (int i = 0; i < 100 && !expected.equals(actual.get()); i++) Thread.sleep(20);
        assertEquals(expected, actual.get());
    }
}
