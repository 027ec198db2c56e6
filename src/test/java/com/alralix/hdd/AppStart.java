package com.alralix.hdd;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README, "Start"), not a test: `bash scripts/start.sh [--old]`. Starts the
 * stand-in server, points the app at it, launches the app's launcher and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Rule
    public final TestRule leavesNothingRunning = AppRunner.leavesNothingRunning();

    @Test
    public void start() throws Exception {
        TestServer.start();
        boolean old = Boolean.getBoolean("hdd.old");
        Activity top = AppRunner.launch(old ? ".activity.SplashActivity" : ".ui.WelcomeActivity", 12000);
        System.out.println("===== screen =====");
        System.out.print(AppRunner.screen(top));
        System.out.println("==================");
    }
}
