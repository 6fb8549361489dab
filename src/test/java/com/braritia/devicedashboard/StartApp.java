/*
 * Prints the main menu's texts, and optionally one screen's, to standard output without asserting
 * anything.
 */
package com.braritia.devicedashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the launcher activity, then the main menu it
 * opens, whose texts it prints. With -Dscreen=NAME it opens that entry of the menu and prints the
 * screen. Run: mvn -q test -Dtest=StartApp [-Dscreen=Battery]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppDriver app = AppDriver.start();
        System.out.println("== Main menu\n" + String.join("\n", app.texts()));
        String screen = System.getProperty("screen");
        // A missing or empty screen property stops after the menu.
        if (screen != null && !screen.isEmpty()) {
            app.open(screen);
            System.out.println("== " + screen + "\n" + String.join("\n", app.texts()));
        }
    }
}
