package com.lanrovex.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game as Android does, with Robolectric as the host: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        game();
    }

    /** The launcher screen that the package manager names, created and resumed. */
    public static Activity logo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    /** Runs the main looper past the logo's delay and returns the intent that the logo started. */
    public static Intent afterLogo(Activity logo) {
        // Delayed tasks run too, so the logo's two-second post fires at once.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        System.out.println("Logo finished: " + logo.isFinishing());
        return shadowOf(logo).getNextStartedActivity();
    }

    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // A component whose class is not an Activity fails here with ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible in one call, so the returned screen is
        // already resumed.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        System.out.println("Screen up: " + screen.getSimpleName());
        return controller;
    }

    /** From the launch intent to the game screen, resumed. */
    public static ActivityController<? extends Activity> game() throws Exception {
        return open(afterLogo(logo()));
    }

    /** What the action prints to System.out, the native stand-in's lines included. */
    public static String output(Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        // The old stream is restored in finally, so a throwing action still gets the console back;
        // its exception then propagates and nothing is returned.
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
