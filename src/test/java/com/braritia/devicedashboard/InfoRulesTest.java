/*
 * Checks the text rules of the battery and telephony repositories directly, without any screen.
 * Each case builds a repository, runs its suspend load inside runBlocking and looks up one row by
 * name. Battery cases feed a hand-made intent with EXTRA_PRESENT set. Telephony cases set the
 * phone type and SIM state on the shadow TelephonyManager before the repository is built. The walk
 * helper pairs extra values with expected texts by index, the last value being one the app maps to
 * no known text.
 */
package com.braritia.devicedashboard;

import static android.os.BatteryManager.*;
import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.braritia.devicedashboard.data.model.info.InfoItem;
import com.braritia.devicedashboard.data.repository.info.battery.BatteryRepositoryImpl;
import com.braritia.devicedashboard.source.telephony.TelephonyRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class InfoRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Linear search by row name; the first match wins, and a missing row fails the test with its
     * name instead of returning null.
     */
    private static String value(List<InfoItem> rows, String name) {
        for (InfoItem row : rows) if (row.getName().equals(name)) return row.getValue();
        throw new AssertionError("no row " + name);
    }

    // The battery rows built from an intent whose extra carries the value
    private List<InfoItem> battery(Intent intent) throws Exception {
        BatteryRepositoryImpl repository = new BatteryRepositoryImpl(context);
        // Java calls the suspend function by passing the coroutine's continuation c as its last
        // argument; runBlocking returns once the load has completed.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadBatteryInfo(intent, c));
        // Runs main-thread work queued by the load before getValue is read.
        ShadowLooper.idleMainLooper();
        return repository.getBatteryInfo().getValue();
    }

    // Each value of the extra, the last one unknown to the app, shown as the matching text
    private void walk(String extra, String row, int[] values, String... texts) throws Exception {
        for (int i = 0; i < values.length; i++) {
            // EXTRA_PRESENT is set so that rows are built at all; without it the result stays
            // null, as anIntentWithoutABatteryShowsNothing shows.
            Intent intent = new Intent().putExtra(EXTRA_PRESENT, true).putExtra(extra, values[i]);
            // texts is indexed like values, so it must be at least as long.
            assertEquals(texts[i], value(battery(intent), row));
        }
    }

    @Test
    public void batteryHealthTexts() throws Exception {
        walk(EXTRA_HEALTH, "Health", new int[] {BATTERY_HEALTH_COLD, BATTERY_HEALTH_GOOD,
                        BATTERY_HEALTH_OVERHEAT, BATTERY_HEALTH_DEAD, BATTERY_HEALTH_OVER_VOLTAGE,
                        BATTERY_HEALTH_UNSPECIFIED_FAILURE, BATTERY_HEALTH_UNKNOWN},
                "Cold", "Good", "Overheat", "Dead", "Over voltage", "Unspecified failure", "Unknown");
    }

    @Test
    public void batteryPlugTexts() throws Exception {
        // 0 matches none of the plug constants and so shows as "Unknown".
        walk(EXTRA_PLUGGED, "Power source", new int[] {BATTERY_PLUGGED_AC, BATTERY_PLUGGED_USB,
                BATTERY_PLUGGED_WIRELESS, 0}, "AC", "USB", "Wireless", "Unknown");
    }

    @Test
    public void batteryStatusTexts() throws Exception {
        walk(EXTRA_STATUS, "Status", new int[] {BATTERY_STATUS_CHARGING, BATTERY_STATUS_DISCHARGING,
                        BATTERY_STATUS_FULL, BATTERY_STATUS_NOT_CHARGING, BATTERY_STATUS_UNKNOWN},
                "Charging", "Discharging", "Full", "Not charging", "Unknown");
    }

    @Test
    public void anIntentWithoutABatteryShowsNothing() throws Exception {
        // The level is given but ignored: with no battery present the rows stay null.
        assertNull(battery(new Intent().putExtra(EXTRA_PRESENT, false).putExtra(EXTRA_LEVEL, 50)));
    }

    // The SIM rows as a new repository builds them from the telephony service's phone type and state
    private List<InfoItem> telephony(int phoneType, int simState) throws Exception {
        TelephonyManager manager = context.getSystemService(TelephonyManager.class);
        shadowOf(manager).setPhoneType(phoneType);
        shadowOf(manager).setSimState(simState);
        TelephonyRepository repository = new TelephonyRepository(context);
        // Unlike the battery helper, the value is read straight after refresh returns, with no
        // looper idling.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refresh(c));
        return repository.getInfoItems().getValue();
    }

    @Test
    public void phoneTypeTexts() throws Exception {
        // 99 is not a phone type constant, so it must map to "Unknown".
        int[] types = {PHONE_TYPE_CDMA, PHONE_TYPE_GSM, PHONE_TYPE_NONE, PHONE_TYPE_SIP, 99};
        String[] texts = {"CDMA", "GSM", "None", "SIP", "Unknown"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(texts[i], value(telephony(types[i], SIM_STATE_READY), "Phone type"));
        }
    }

    @Test
    public void simStateTexts() throws Exception {
        // Every state is checked with a GSM phone type, so only the SIM state varies.
        int[] states = {SIM_STATE_ABSENT, SIM_STATE_CARD_IO_ERROR, SIM_STATE_CARD_RESTRICTED,
                SIM_STATE_NETWORK_LOCKED, SIM_STATE_NOT_READY, SIM_STATE_PERM_DISABLED,
                SIM_STATE_PIN_REQUIRED, SIM_STATE_PUK_REQUIRED, SIM_STATE_READY, SIM_STATE_UNKNOWN};
        String[] texts = {"Absent", "Card I/O error", "Card restricted", "Network locked",
                "Not ready", "Permanently disabled", "PIN required", "PUK required", "Ready", "Unknown"};
        for (int i = 0; i < states.length; i++) {
            assertEquals(texts[i], value(telephony(PHONE_TYPE_GSM, states[i]), "SIM state"));
        }
    }
}
