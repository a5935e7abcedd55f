/*
 * Checks how AppStageModule derives event ids, stage ids and preferences for a hub module (no
 * event id) and for an event module (event e1), both under app id 42. The module's factory classes
 * are called directly, with lambdas as providers, so each input such as the single-event flag or
 * the app id is fixed without building a component. The helpers eventId and briefcaseEventId wrap
 * the factories that take the single flag, so each test case is one call.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppStageModuleTest {
    private static String eventId(AppStageModule module, boolean single) {
        // Inputs are the single-event flag and the app id, fixed at 42.
        return AppStageModule_ProvideEventIdFactory.create(module, () -> single, () -> "42").get();
    }

    private static String briefcaseEventId(AppStageModule module, boolean single) {
        // The stage id feeds in from its own factory on the same module, so the result depends on
        // the module's event id as well as on the single flag.
        return AppStageModule_ProvideBriefcaseEventIdFactory.create(module,
                AppStageModule_ProvideAppStageIdFactory.create(module, () -> "42"), () -> "42", () -> single).get();
    }

    @Test
    public void stageIdsFollowTheEventAndTheSingleFlag() {
        AppStageModule hub = new AppStageModule("42", "key", null);
        AppStageModule event = new AppStageModule("42", "key", "e1");

        // A hub in a multi-event app has no event of its own, so the event id is null.
        assertNull(eventId(hub, false));
        assertEquals("e1", eventId(event, false));
        // a single-event app is its own event
        assertEquals("42", eventId(hub, true));

        // Without an event id the stage id falls back to the app id, 42; with one it is the event
        // id, e1.
        assertEquals("42", AppStageModule_ProvideAppStageIdFactory.create(hub, () -> "42").get());
        assertEquals("e1", AppStageModule_ProvideAppStageIdFactory.create(event, () -> "42").get());

        // In a multi-event app the briefcase event id follows the stage id: 42 for the hub, e1 for
        // the event.
        assertEquals("42", briefcaseEventId(hub, false));
        assertEquals("e1", briefcaseEventId(event, false));
        // The single flag wins over the module's own event id: the event module yields 42, not e1.
        assertEquals("42", briefcaseEventId(event, true));
    }

    @Test
    public void appPreferencesAreSharedAndStagePreferencesAreNot() {
        Context context = RuntimeEnvironment.getApplication();
        AppStageModule hub = new AppStageModule("42", "key", null);
        AppStageModule event = new AppStageModule("42", "key", "e1");

        SharedPreferences hubApp = AppStageModule_ProvideAppSharedPrefsFactory.create(hub, () -> context, () -> "42").get();
        SharedPreferences eventApp = AppStageModule_ProvideAppSharedPrefsFactory.create(event, () -> context, () -> "42").get();
        SharedPreferences hubStage = AppStageModule_ProvidePreferencesFactory.create(hub, () -> context, () -> "42").get();
        SharedPreferences eventStage = AppStageModule_ProvidePreferencesFactory.create(event, () -> context, () -> "42").get();

        // Android hands back the same SharedPreferences object for the same file name within a
        // context, so both modules resolve app preferences to one file.
        assertSame(hubApp, eventApp);
        assertNotSame(hubApp, hubStage);
        // Stage preferences differ from the app's and from each other's, so hub and event settings
        // do not mix.
        assertNotSame(hubStage, eventStage);
    }
}
