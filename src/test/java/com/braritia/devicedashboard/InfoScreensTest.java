/*
 * Opens each information screen through AppDriver after seeding Robolectric's shadows of Build,
 * WifiManager, TelephonyManager and the sticky battery broadcast, then checks the formatted rows
 * by name. connect sets up one Wi-Fi connection shared by the device and Wi-Fi tests, so both
 * expect the same IP and MAC texts. Two tests also check refreshes. The SIM screen reloads its
 * mobile-data row when opened again. The system screen updates its uptime while the looper clock
 * advances.
 */
package com.braritia.devicedashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow WifiManager shared by connect and the tests that change the Wi-Fi state.
     */
    private final WifiManager wifi = context.getSystemService(WifiManager.class);

    // Connection info as Robolectric's WifiManager hands it out: 10.0.0.5, a MAC and an access point
    private void connect() throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[] {10, 0, 0, 5}));
        shadowOf(info).setMacAddress("02:11:22:33:44:55");
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        // Frequency is in MHz and link speed in Mbps; the Wi-Fi screen shows them with those
        // units.
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setLinkSpeed(433);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100000A;
        dhcp.dns1 = 0x0200000A;
        dhcp.dns2 = 0x0300000A;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    @Test
    public void deviceShowsBuildAndConnection() throws Exception {
        // Build fields are set before start so the device screen reads these values.
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setModel("A1");
        ShadowBuild.setProduct("a1_eu");
        connect();
        AppDriver app = AppDriver.start();
        app.open("Device");
        Map<String, String> rows = app.rows();
        assertEquals("Acme", rows.get("Brand"));
        assertEquals("A1", rows.get("Model"));
        assertEquals("a1_eu", rows.get("Product"));
        assertEquals("10.0.0.5", rows.get("IP address"));
        assertEquals("02:11:22:33:44:55", rows.get("MAC address"));
    }

    @Test
    public void batteryShowsTheStickyBatteryIntent() {
        // A sticky broadcast is kept and handed to later registrations, so the battery screen sees
        // it though it was sent before the app started.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123));
        AppDriver app = AppDriver.start();
        app.open("Battery");
        Map<String, String> rows = app.rows();
        assertEquals("Good", rows.get("Health"));
        assertEquals("USB", rows.get("Power source"));
        // Scale is shown with "%" just like the level.
        assertEquals("100 %", rows.get("Scale"));
        assertEquals("76 %", rows.get("Level"));
        assertEquals("Charging", rows.get("Status"));
        assertEquals("Li-ion", rows.get("Technology"));
        // The temperature extra is in tenths of a degree: 315 is shown as 31, with the fraction
        // dropped.
        assertEquals("31 °C", rows.get("Temperature"));
        assertEquals("4123 mV", rows.get("Voltage"));
    }

    @Test
    public void wifiShowsTheConnection() throws Exception {
        connect();
        AppDriver app = AppDriver.start();
        app.open("Wi-Fi");
        Map<String, String> rows = app.rows();
        // The network name keeps the double quotes that getSSID puts around it.
        assertEquals("\"Home\"", rows.get("Network name"));
        assertEquals("5180 MHz", rows.get("Frequency"));
        assertEquals("433 Mbps", rows.get("Link speed"));
        assertEquals("10.0.0.1", rows.get("Gateway"));
        // The BSSID is shown in upper case though it was set in lower case.
        assertEquals("AA:BB:CC:DD:EE:FF", rows.get("BSSID"));
        assertEquals("10.0.0.2", rows.get("DNS 1"));
        assertEquals("10.0.0.3", rows.get("DNS 2"));
        assertEquals("10.0.0.5", rows.get("Device IP address"));
        assertEquals("02:11:22:33:44:55", rows.get("Device MAC address"));
    }

    // Wi-Fi on but joined to no access point: no BSSID, and the other rows still show
    @Test
    public void wifiWithNoAccessPointShowsItsRows() {
        // Wi-Fi is on but no connection info is set; an empty DhcpInfo has every field zero, so
        // the gateway reads 0.0.0.0.
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        AppDriver app = AppDriver.start();
        app.open("Wi-Fi");
        Map<String, String> rows = app.rows();
        // The row count is 9 in every Wi-Fi state tested, connected or not.
        assertEquals(9, rows.size());
        assertEquals("", rows.get("BSSID"));
        assertEquals("0.0.0.0", rows.get("Gateway"));
    }

    @Test
    public void wifiDisabledShowsSoOnEveryRow() throws Exception {
        connect();
        // Disabling after connect shows that connection info is present yet every value is
        // replaced.
        wifi.setWifiEnabled(false);
        AppDriver app = AppDriver.start();
        app.open("Wi-Fi");
        Map<String, String> rows = app.rows();
        assertEquals(9, rows.size());
        for (String value : rows.values()) assertEquals("Wi-Fi is disabled", value);
    }

    @Test
    public void simShowsTelephonyAndRefreshesDataEnabledWhenOpenedAgain() {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimCountryIso("fr");
        shadowOf(telephony).setNetworkOperator("20801");
        shadowOf(telephony).setNetworkOperatorName("Orange");
        shadowOf(telephony).setSimOperator("20810");
        shadowOf(telephony).setSimOperatorName("SFR");
        shadowOf(telephony).setIsSmsCapable(false);
        shadowOf(telephony).setDataEnabled(false);
        AppDriver app = AppDriver.start();
        app.open("SIM");
        Map<String, String> rows = app.rows();
        assertEquals("fr", rows.get("Country ISO"));
        assertEquals("20801", rows.get("Network operator ID"));
        assertEquals("Orange", rows.get("Network operator"));
        assertEquals("20810", rows.get("SIM operator ID"));
        assertEquals("SFR", rows.get("SIM operator"));
        // Boolean answers are shown in their string form.
        assertEquals("false", rows.get("SMS capable"));
        assertEquals("false", rows.get("Mobile data enabled"));
        // Opened again, the screen's load refreshes the data-enabled row of the kept list
        AppDriver.click(app.root(), "Back");
        ShadowLooper.idleMainLooper();
        shadowOf(telephony).setDataEnabled(true);
        app.open("SIM");
        assertEquals("true", app.rows().get("Mobile data enabled"));
    }

    @Test
    public void systemShowsBuildAndRefreshesUptimeWhileResumed() {
        ShadowBuild.setId("ABC.123");
        ShadowBuild.setVersionSecurityPatch("2025-01-05");
        AppDriver app = AppDriver.start();
        app.open("System");
        Map<String, String> rows = app.rows();
        assertEquals("35", rows.get("API level"));
        assertEquals("ABC.123", rows.get("Build ID"));
        assertEquals("2025-01-05", rows.get("Security patch"));
        // Under Robolectric the kernel row reads the same os.version property as the host JVM.
        assertEquals(System.getProperty("os.version"), rows.get("Kernel version"));
        String uptime = rows.get("Time since boot");
        // Advancing the looper clock 5 seconds while the screen stays resumed must change the
        // uptime text.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotEquals(uptime, app.rows().get("Time since boot"));
    }

    // Robolectric's display runs its one mode at 60 Hz (each getDefaultDisplay() is a new Display)
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void displayShowsResolutionDensityAndRefreshRate() {
        AppDriver app = AppDriver.start();
        app.open("Display");
        Map<String, String> rows = app.rows();
        assertEquals("720 x 1280", rows.get("Resolution"));
        assertEquals("320 dpi", rows.get("Density"));
        // The rate is a float, hence "60.0".
        assertEquals("60.0 Hz", rows.get("Refresh rate"));
    }
}
