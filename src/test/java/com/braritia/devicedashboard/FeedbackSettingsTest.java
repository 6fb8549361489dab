/*
 * Drives the app through AppDriver to check the feedback screen, the settings screen, the ad views
 * and error toasts. Results are read from shadows of the views, the started activities, the latest
 * toast and the shared preferences. Each test starts a fresh app and opens one menu entry by its
 * text. The send helper checks options, fills the text, taps Send feedback and unwraps the email
 * intent from the chooser that MainActivity started. prefs opens the preferences file named after
 * the application label, so the theme and language tests read what was stored under "theme" and
 * "lang".
 */
package com.braritia.devicedashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.main.settings.language.LanguagesFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FeedbackSettingsTest {
    /**
     * The Robolectric application, used to configure activity checking and to open the preferences
     * file.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void feedbackOptionToggleFlipsItsIcon() {
        AppDriver app = AppDriver.start();
        app.open("Feedback");
        View option = app.root().findViewById(R.id.designOption);
        ImageView icon = option.findViewById(R.id.imageView);
        // The icon is identified by the drawable resource it was created from; each click flips
        // it, so two clicks bring it back to unchecked.
        assertEquals(R.drawable.ic_unchecked, shadowOf(icon.getDrawable()).getCreatedFromResId());
        option.performClick();
        assertEquals(R.drawable.ic_checked, shadowOf(icon.getDrawable()).getCreatedFromResId());
        option.performClick();
        assertEquals(R.drawable.ic_unchecked, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackWithEmptyTextShowsTheErrorAndSendsNothing() {
        AppDriver app = AppDriver.start();
        app.open("Feedback");
        // A checked option alone is not enough to send: with the text empty, sending sets the
        // field's error and starts nothing, so getNextStartedActivity stays null.
        app.root().findViewById(R.id.designOption).performClick();
        AppDriver.click(app.root(), "Send feedback");
        EditText text = app.root().findViewById(R.id.etFeedback);
        assertEquals("Please write your feedback", String.valueOf(text.getError()));
        assertNull(shadowOf(app.main.get()).getNextStartedActivity());
    }

    @Test
    public void feedbackOpensAnEmailChooserWithTheOptionsAndText() {
        AppDriver app = AppDriver.start();
        app.open("Feedback");
        Intent send = send(app, "Slow", R.id.designOption, R.id.performanceOption);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        // Each checked option contributes its line followed by " \n\n", then comes "\n\n Detailed
        // feedback:\n " and the text, so design plus performance with "Slow" gives the string
        // below.
        assertEquals("Improve the design \n\nImprove the performance \n\n\n\n Detailed feedback:\n Slow",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackWithNoEmailAppShowsAToast() {
        // With activity checking on, starting an activity that nothing resolves throws, so sending
        // finds no email handler and the screen shows its toast instead.
        shadowOf(context).checkActivities(true);
        AppDriver app = AppDriver.start();
        app.open("Feedback");
        ((EditText) app.root().findViewById(R.id.etFeedback)).setText("Slow");
        AppDriver.click(app.root(), "Send feedback");
        assertEquals("No email app is installed", ShadowToast.getTextOfLatestToast());
    }

    // Rule: each checked option adds its line; text is added untrimmed
    @Test
    public void feedbackTextComposition() {
        AppDriver app = AppDriver.start();
        app.open("Feedback");
        String detail = "\n\n Detailed feedback:\n ";
        // With no option checked only the header and text remain: "Hi" becomes "\n\n Detailed
        // feedback:\n Hi".
        assertEquals(detail + "Hi", send(app, "Hi").getStringExtra(Intent.EXTRA_TEXT));
        // The second send reuses the same screen; getNextStartedActivity removes the intent it
        // returns, so each send reads its own chooser.
        assertEquals("Improve the design \n\nImprove the experience \n\nImprove the functionality \n\n"
                        + "Improve the performance \n\n" + detail + " Slow ",
                send(app, " Slow ", R.id.designOption, R.id.experienceOption, R.id.functionalityOption,
                        R.id.performanceOption)
                        .getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void darkThemeSwitchStoresAndAppliesTheNightMode() {
        AppDriver app = AppDriver.start();
        app.open("Settings");
        app.root().findViewById(R.id.swDarkTheme).performClick();
        // Lets queued main-thread work finish before the stored value and the default night mode
        // are read.
        ShadowLooper.idleMainLooper();
        // The default of -1 tells a missing key apart from any stored mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs().getInt("theme", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void pickingAnotherLanguageStoresItAndRecreatesInIt() {
        AppDriver app = AppDriver.start();
        app.open("Settings");
        app.root().findViewById(R.id.languageRow).performClick();
        ShadowLooper.idleMainLooper();
        // The language row leads to the language list.
        assertTrue(app.screen() instanceof LanguagesFragment);
        MainActivity before = app.main.get();
        // The current language: nothing stored, nothing recreated
        assertTrue(AppDriver.click(app.root(), Locale.getDefault().getDisplayName()));
        ShadowLooper.idleMainLooper();
        assertFalse(prefs().contains("lang"));
        // The same MainActivity instance means the activity was not recreated.
        assertSame(before, app.main.get());
        assertTrue(AppDriver.click(app.root(), "German"));
        ShadowLooper.idleMainLooper();
        assertEquals("de", prefs().getString("lang", null));
        // Picking German stores "de" and replaces the activity with a new one whose resources use
        // German as their first locale.
        assertNotSame(before, app.main.get());
        assertEquals("de", app.main.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void adStandInsShowInTheBannerAndTheAdRow() {
        AppDriver app = AppDriver.start();
        app.open("Display");
        AdView banner = app.root().findViewById(R.id.adView);
        // The banner's first child is a TextView reading "Ad".
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // The ad row is looked up inside the rvInfo list by its container id.
        ViewGroup row = app.root().findViewById(R.id.rvInfo).findViewById(R.id.adUnifiedContainer);
        assertEquals("Ad", ((TextView) row.getChildAt(0)).getText().toString());
    }

    // Wi-Fi state withheld from the app: the repository throws; the screen toasts it
    @Test
    public void viewModelErrorShowsAsAToast() {
        // Without the permission the shadow WifiManager throws, and the toast shows that
        // exception's message verbatim.
        shadowOf(context.getSystemService(WifiManager.class)).setAccessWifiStatePermission(false);
        AppDriver app = AppDriver.start();
        app.open("Wi-Fi");
        assertEquals("Caller does not hold ACCESS_WIFI_STATE permission", ShadowToast.getTextOfLatestToast());
    }

    // Sets the options and text, sends, and returns the email intent that the chooser wraps
    private static Intent send(AppDriver app, String text, int... options) {
        // Each click toggles, so passing the same id twice would leave that option unchecked.
        for (int option : options) app.root().findViewById(option).performClick();
        ((EditText) app.root().findViewById(R.id.etFeedback)).setText(text);
        assertTrue(AppDriver.click(app.root(), "Send feedback"));
        Intent chooser = shadowOf(app.main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent travels inside the chooser as its EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private SharedPreferences prefs() {
        // The file name is the application label as the package manager loads it; mode 0 is
        // Context.MODE_PRIVATE.
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return context.getSharedPreferences(label, 0);
    }
}
