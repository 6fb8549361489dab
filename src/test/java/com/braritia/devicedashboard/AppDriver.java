/*
 * Runs the whole app under Robolectric. start resets leftover static state and launches
 * SplashActivity. It then replays the activity the splash started into a real MainActivity and
 * keeps both. open, screen, texts and rows all read that MainActivity's live view tree. The
 * methods that read views call root first, so the layout is fresh. click is a depth-first search
 * for a TextView whose text matches.
 */
package com.braritia.devicedashboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.applauders.deviceinfo.R;
import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app as a user would: starts it from its launcher activity, follows the splash to the
 * main menu, opens a screen from the menu and reads what is on screen.
 */
public final class AppDriver {
    public final SplashActivity splash;
    public final ActivityController<MainActivity> main;

    private AppDriver(SplashActivity splash, ActivityController<MainActivity> main) {
        this.splash = splash;
        this.main = main;
    }

    public static AppDriver start() {
        // WorkManager keeps its instance in statics, which would outlive the app of an earlier test,
        // and AppCompat the activities of earlier tests, to which it would apply a night mode
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by two seconds and runs every task due by then,
        // including anything the splash posted with a delay inside that window.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Robolectric records started activities instead of launching them. The recorded intent,
        // extras included, builds the MainActivity, and setup takes it through create, start and
        // resume.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return new AppDriver(splash, Robolectric.buildActivity(MainActivity.class, next).setup());
    }

    // Opens the entry of the main menu that reads so, and returns the screen it shows
    public Fragment open(String entry) {
        // Fails with the entry's text when no matching view accepted the click.
        if (!click(root(), entry)) throw new AssertionError("no entry " + entry);
        // The navigation transaction runs on the main looper, so idling lets the new fragment
        // attach before screen reads it.
        ShadowLooper.idleMainLooper();
        return screen();
    }

    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment);
        // NavHostFragment makes each destination it shows its primary navigation fragment, so this
        // is the screen now on display.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public View root() {
        View root = main.get().getWindow().getDecorView();
        // Fixes the width at 1080 px and caps the height at 20000. rows sees only the children a
        // RecyclerView has laid out, and how many there are depends on this height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Runs the work the layout pass posted before anything is read.
        ShadowLooper.idleMainLooper();
        return root;
    }

    // Every visible text on screen, in order
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    // The rows of the screen's list: title to value, ad rows left out
    public Map<String, String> rows() {
        RecyclerView list = root().findViewById(R.id.rvInfo);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            collect(list.getChildAt(i), row);
            // A row with a title and a value maps the title to the value. A row holding only a
            // title, such as a sensor with no reading yet, maps it to "". A lone "Ad" is dropped,
            // and so is any row with more than two texts. LinkedHashMap keeps screen order.
            if (row.size() == 2) rows.put(row.get(0), row.get(1));
            else if (row.size() == 1 && !"Ad".equals(row.get(0))) rows.put(row.get(0), "");
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone skips its whole subtree, because its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static boolean click(View view, String text) {
        // The match ignores case. performClick returns true only when a click listener ran, so a
        // matching text without a listener lets the search go on to later views.
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (click(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
