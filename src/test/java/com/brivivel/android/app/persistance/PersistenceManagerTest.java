/*
 * Checks that PersistenceManager keeps application colors, device id and session id in its first
 * (app) preferences, and the config with its hash in its second (stage) preferences. The first
 * test writes through one manager and reads through a new one that shares only the app
 * preferences. The second test shows that a config saved for one stage is absent from another
 * stage.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PersistenceManagerTest {
    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void colorsDeviceAndSessionAreKeptInAppPreferences() {
        SharedPreferences app = prefs("app");
        PersistenceManager manager = new PersistenceManager(app, prefs("stage"));
        // With nothing stored yet, the first color reads back as 0xFF249CDD.
        assertEquals(0xFF249CDD, (int) manager.getApplicationColors().first);

        TestSubscriber<Void> updates = new TestSubscriber<>();
        manager.getApplicationColorsUpdates().subscribe(updates);
        manager.saveApplicationColors(0xFF112233, 0xFF445566);
        manager.saveDeviceId("device-1");
        manager.saveSessionId("session-1");
        // Waits up to five seconds for the color update; the later count check shows that the
        // device and session saves add no further events to this stream.
        updates.awaitValueCount(1, 5, TimeUnit.SECONDS);

        // A different stage file is used on purpose, to show these values come from the app
        // preferences alone.
        PersistenceManager reread = new PersistenceManager(app, prefs("other-stage"));
        assertEquals(0xFF112233, (int) reread.getApplicationColors().first);
        assertEquals(0xFF445566, (int) reread.getApplicationColors().second);
        assertEquals("device-1", reread.getDeviceId());
        assertEquals("session-1", reread.getSessionId());
        reread.removeSessionId();
        // Removing the session through the second manager is seen by the first, so the first reads
        // the session from the shared preferences on each call.
        assertNull(manager.getSessionId());
        updates.assertValueCount(1);
    }

    @Test
    public void configAndHashChangeTogetherPerStage() {
        PersistenceManager manager = new PersistenceManager(prefs("app"), prefs("stage"));
        manager.saveApplicationConfig("{\"a\":1}", 42L);
        assertEquals("{\"a\":1}", manager.getAppConfig());
        assertEquals(42L, manager.getCurrentApplicationVersion());
        // Same app preferences but another stage file, so the config saved above is not found.
        assertNull(new PersistenceManager(prefs("app"), prefs("stage-2")).getAppConfig());
    }
}
