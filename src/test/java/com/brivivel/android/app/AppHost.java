package com.brivivel.android.app;

import android.app.Activity;

import com.brivivel.stub.server.PlatformServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): Robolectric is the host. Starts the server stand-in, launches the
 * launcher activity, lets the main looper run, prints the texts on screen and saves a screenshot
 * (-Dshot=FILE, target/start.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        PlatformServer server = StartedApp.startServer();
        try {
            Activity activity = StartedApp.launch();
            // The condition never holds, so this waits as long as waitFor allows before the screen
            // is read.
            StartedApp.waitFor(activity, texts -> false);
            System.out.println("On screen (" + activity.getClass().getSimpleName() + "):");
            StartedApp.texts(activity).forEach(text -> System.out.println("  " + text));
            File shot = new File(System.getProperty("shot", "target/start.png"));
            StartedApp.screenshot(activity, shot);
            System.out.println("Screenshot: " + shot.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
