/*
 * Runs the events screens of the started app against a PlatformServer: the event list and its
 * search, an event card with a password gate before check-in, and lookup of hidden events by code.
 * Each test starts the server, then launches the app and waits until "Mobile Summit" shows, so the
 * list has loaded. Helpers type into fields, click views, and read field errors, and each one
 * idles the app afterward so the results are visible. Native graphics mode lets
 * StartedApp.screenshot save real images of the list, the card and the code screen.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The events jobs from the app's start against the server stand-in: list and search, card, check-in, password, code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsTest {
    /**
     * Screenshots go to an events folder under the JVM temp directory.
     */
    private static final String SHOTS = System.getProperty("java.io.tmpdir") + "/events/";
    private PlatformServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // The server starts before the app launches, so the app's first load reaches it.
        server = StartedApp.startServer();
        main = StartedApp.launch();
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("Mobile Summit")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity activity, int field, String text) {
        ((FloatLabelEditText) activity.findViewById(field)).setText(text);
        StartedApp.idle();
    }

    private static String error(Activity activity, int field) {
        CharSequence error = ((FloatLabelEditText) activity.findViewById(field)).getEditText().getError();
        // Returns null when the field shows no error, and a plain String otherwise, so
        // assertEquals compares text rather than CharSequence objects.
        return error == null ? null : error.toString();
    }

    private void click(Activity activity, int view) {
        activity.findViewById(view).performClick();
        StartedApp.idle();
    }

    @Test
    public void listShowsVisibleEventsAndFiltersByQuery() throws Exception {
        List<String> texts = StartedApp.texts(main);
        assertTrue(texts.contains("Private Design Day"));
        assertFalse(texts.contains("Staff Meetup")); // hidden, found only by its code
        StartedApp.screenshot(main, new File(SHOTS + "list.png"));

        MenuItem search = ((BaseAppActivity) main).getToolbar().getMenu().findItem(R.id.action_search);
        // The search view is expanded before the query is set, so the query reaches an active
        // SearchView.
        MenuItemCompat.expandActionView(search);
        ((SearchView) MenuItemCompat.getActionView(search)).setQuery("design", false);
        StartedApp.idle();
        texts = StartedApp.texts(main);
        assertTrue(texts.contains("Private Design Day"));
        assertFalse(texts.contains("Mobile Summit"));
    }

    @Test
    public void signedInUserPassesThePasswordGateAndChecksIn() throws Exception {
        click(main, R.id.avatar_image_view); // the left menu's sign-in
        type(main, R.id.email_edit_text, "ann@example.com");
        type(main, R.id.password_edit_text, "secret-ann");
        click(main, R.id.login_button);
        // After sign-in, the list is reloaded for the user.
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("Private Design Day")));

        shadowOf((ListView) main.findViewById(R.id.list)).clickFirstItemContainingText("Private Design Day");
        StartedApp.idle();
        // The card opens in place and shows the event's description.
        assertTrue(StartedApp.texts(main).contains("Invitation only."));
        StartedApp.screenshot(main, new File(SHOTS + "card.png"));
        click(main, R.id.check_in_button);

        // The gate is started for a result, and Robolectric does not run started activities, so
        // the test builds the modal from the recorded intent.
        Intent gate = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity modal = Robolectric.buildActivity(ModalActivity.class, gate).setup().get();
        type(modal, R.id.event_code_text, "wrong");
        click(modal, R.id.event_action);
        assertEquals(modal.getString(R.string.access_code_event_is_invalid), error(modal, R.id.event_code_text));
        // A wrong code leaves the modal open, with the error on the field.
        assertFalse(modal.isFinishing());
        type(modal, R.id.event_code_text, "letmein");
        click(modal, R.id.event_action);
        assertTrue(modal.isFinishing());

        // Hands the modal's result back to the activity that asked for it, as the system would.
        shadowOf(main).receiveResult(gate, shadowOf(modal).getResultCode(), shadowOf(modal).getResultIntent());
        // The predicate ignores the texts and polls only until main finishes.
        assertTrue(StartedApp.waitFor(main, texts -> main.isFinishing()));
        Intent event = shadowOf(main).getNextStartedActivity(); // the checked-in event opens
        assertEquals(MainActivity.class.getName(), event.getComponent().getClassName());
        // The event behind the Private Design Day card is e2, and it opens in a new MainActivity.
        assertEquals("e2", event.getStringExtra("BaseAppActivity.EXTRA_EVENT_ID"));
    }

    @Test
    public void eventCodeOpensItsCardAndRefusesEmptyAndUnknownCodes() throws Exception {
        // The Event Code entry is in the left menu list, not in the events list.
        shadowOf((ListView) main.findViewById(R.id.menu_list_view)).clickFirstItemContainingText("Event Code");
        StartedApp.idle();
        StartedApp.screenshot(main, new File(SHOTS + "code.png"));
        click(main, R.id.event_action);
        // An empty code is refused before anything is looked up.
        assertEquals(main.getString(R.string.access_code_event_is_empty), error(main, R.id.event_code_text));
        type(main, R.id.event_code_text, "NOPE");
        click(main, R.id.event_action);
        assertEquals(main.getString(R.string.nothing_found), error(main, R.id.event_code_text));

        type(main, R.id.event_code_text, "STAFF");
        click(main, R.id.event_action);
        // A valid code opens the card even for an event hidden from the list.
        assertTrue(StartedApp.texts(main).contains("Staff Meetup"));
        main.onBackPressed(); // the card opened over the list
        StartedApp.idle();
        assertTrue(StartedApp.texts(main).contains("Mobile Summit"));
    }
}
