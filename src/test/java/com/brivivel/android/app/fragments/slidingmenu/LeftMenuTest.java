/*
 * UI tests of the left drawer menu under Robolectric, together with the helpers that the other
 * test classes in this package import: moving the drawer, finding and clicking menu rows by name,
 * reading the content fragment, building started activities, typing into fields, signing in and
 * saving screenshots. The tests cover switching content and the activated row, search across
 * sessions, guide items and attendees, a web page feature, the unread notification counter,
 * checking in to and out of a password-gated event, and the notification center with its marks
 * synced to the stub server. After each action that launches an activity, the test calls started
 * to build that activity from the intent the app recorded.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The left menu of the started app's MainActivity, and the notification center it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeftMenuTest {
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the drawer, or lets it close, and runs its slide to the end. */
    public static void slide(Activity main, boolean open) {
        // Only opening is requested here. With false, the drawer closes only if an earlier click,
        // such as a menu row, already told it to, and this call just plays out that motion.
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        if (open) {
            drawer.openDrawer(GravityCompat.START);
        }
        // Twenty steps of 50 ms advance the main looper by one second in all. computeScroll is
        // called at each step so the drawer's scroller actually moves.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        StartedApp.idle();
    }

    public static ListView menu(Activity main) {
        return (ListView) main.findViewById(R.id.menu_list_view);
    }

    /** Position of the feature or event row with that name, -1 when the list has none. */
    public static int row(ListView list, String name) {
        // A row matches either a Feature with that name or an EventCardTuple whose event has that
        // name, and the first match wins. Rows of any other type never match.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Feature && name.equals(((Feature) item).name)
                    || item instanceof EventCardTuple && name.equals(((EventCardTuple) item).second.name)) {
                return i;
            }
        }
        return -1;
    }

    public static void click(ListView list, String name) {
        int position = row(list, name);
        // The row view is built fresh from the adapter, and position also serves as the id
        // argument. The name must be in the list, because -1 would ask the adapter for a row at
        // -1.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        StartedApp.idle();
    }

    public static Fragment content(Activity activity) {
        // The content is whatever fragment sits in content_frame, and null while none has been
        // added.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** The activity that the given one started last, created as Android would. */
    public static Activity started(Activity from) throws Exception {
        // Robolectric records started intents instead of launching them. getNextStartedActivity
        // takes the next one off the queue, its class is loaded by name, and setup runs the
        // activity through create, start and resume. Each call consumes one intent, so calls must
        // follow launch order.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StartedApp.idle();
        return activity;
    }

    public static void type(Activity activity, int field, String text) {
        ((FloatLabelEditText) activity.findViewById(field)).setText(text);
    }

    /** Signs in from the menu's avatar as ann@example.com, the way the app does. */
    public static void signIn(Activity main) {
        signIn(main, "ann@example.com", "secret-ann", "Ann Lee");
    }

    /**
     * Opens the drawer, clicks the avatar to reach the sign-in form and types the credentials,
     * idling so the text is in place before the click. The wait needs both the event row's name
     * and the profile name in the header.
     */
    static void signIn(Activity main, String email, String password, String name) {
        slide(main, true);
        main.findViewById(R.id.avatar_image_view).performClick();
        slide(main, false);
        type(main, R.id.email_edit_text, email);
        type(main, R.id.password_edit_text, password);
        StartedApp.idle();
        main.findViewById(R.id.login_button).performClick();
        TextView shown = (TextView) main.findViewById(R.id.profile_related_text_view);
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("Mobile Summit") && shown.getText().toString().equals(name)));
    }

    /**
     * Reads the headline text view under the given view; it is used for both the list header and
     * the event header.
     */
    static String headline(View view) {
        return ((TextView) view.findViewById(R.id.headline)).getText().toString();
    }

    static void shot(Activity activity, String name) throws Exception {
        // Screenshots go to a leftmenu folder in the JVM's temp directory, named after the step.
        StartedApp.screenshot(activity, new File(System.getProperty("java.io.tmpdir") + "/leftmenu/" + name + ".png"));
    }

    @Test
    public void choosingAFeatureSwitchesTheContentAndMarksItsRow() throws Exception {
        Activity main = StartedApp.launch();
        slide(main, true);
        ListView list = menu(main);
        // Waiting for a row's text makes sure the menu has loaded before the click.
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("About us")));
        shot(main, "menu");

        click(list, "About us");
        slide(main, false);
        assertTrue(content(main) instanceof AboutDetailsFragment);
        // isActivated is read on a row view built fresh from the adapter, so the mark comes from
        // the adapter's own state for the current feature.
        assertTrue(list.getAdapter().getView(row(list, "About us"), null, list).isActivated());

        click(list, "Event Code");
        assertTrue(content(main) instanceof FindEventFragment);
        // Choosing another feature moves the mark: the old row is no longer activated and the new
        // one is.
        assertFalse(list.getAdapter().getView(row(list, "About us"), null, list).isActivated());
        assertTrue(list.getAdapter().getView(row(list, "Event Code"), null, list).isActivated());
    }

    private static void query(Activity event, String text) {
        // The search field is the toolbar item's action view. Submit is false, so the results
        // follow the typed text.
        SearchView field = (SearchView) MenuItemCompat.getActionView(
                ((BaseAppActivity) event).getToolbar().getMenu().findItem(R.id.action_search));
        field.setQuery(text, false);
        StartedApp.idle();
    }

    @Test
    public void searchFindsSessionsGuideItemsAndAttendeesAndOpensASession() throws Exception {
        Activity main = StartedApp.launch();
        signIn(main);
        slide(main, true);
        click(menu(main), "Mobile Summit");
        Activity event = started(main);
        slide(event, true);
        ListView menu = menu(event);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Search")));
        // Position 0 is taken as the Search entry and is clicked through its own row view.
        menu.getAdapter().getView(0, null, menu).performClick();
        slide(event, false);
        assertTrue(content(event) instanceof SearchFragment);

        // A single letter matches a session, a speaker and an attendee, shown under group headers
        // together with the session's day and time.
        query(event, "K");
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList(
                "Monday 10 June", "Keynote", "09:30 - 10:30", "Speakers", "Cy Park", "Attendees"))));
        shot(event, "search");
        query(event, "ann");
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Ann Lee") && !texts.contains("Keynote")));
        query(event, "nothing like it");
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("No results found for \"nothing like it\"")));

        query(event, "note");
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Keynote")));
        RecyclerView results = (RecyclerView) event.findViewById(R.id.recycler_view);
        // Child 1 is the second laid-out row, which the test expects to be the session.
        results.getChildAt(1).performClick();
        StartedApp.idle();
        assertTrue(content(event) instanceof SessionFragment);
        assertEquals("Keynote", ((TextView) event.findViewById(R.id.details_title)).getText().toString());
    }

    @Test
    public void aWebPageFeatureShowsItsPageUnderItsName() {
        Activity main = StartedApp.launch();
        slide(main, true);
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("Press kit")));
        click(menu(main), "Press kit");
        slide(main, false);
        // The feature's page is loaded as a data URL; the shadow gives the last URL handed to the
        // WebView.
        assertEquals("data:text/html,<h1>Press kit</h1>", shadowOf((WebView) content(main).getView()).getLastLoadedUrl());
        assertEquals("Press kit", main.getTitle().toString());
    }

    @Test
    public void anEventOpenedFromTheMenuCountsTheUnreadNotificationStoredBefore() throws Exception {
        Activity main = StartedApp.launch();
        signIn(main);
        slide(main, true);
        // The counter is checked in the main menu and again in the event's own menu, so both show
        // the stored unread notification.
        assertTrue(countsOneNotification(main));
        click(menu(main), "Mobile Summit");
        Activity event = started(main);
        slide(event, true);
        assertTrue(countsOneNotification(event));
    }

    /** Waits for the menu's notifications counter to show one (the messages counter may too). */
    static boolean countsOneNotification(Activity activity) {
        // The counter text is padded with one space on each side, so " 1 " is compared.
        TextView counter = (TextView) activity.findViewById(R.id.notifications_counter_text);
        return StartedApp.waitFor(activity, texts -> counter.getVisibility() == View.VISIBLE
                && counter.getText().toString().equals(" 1 "));
    }

    @Test
    public void checkingOutOfAnEventFromTheMenu() throws Exception {
        Activity main = StartedApp.launch();
        signIn(main);
        // The list header proves the signed-in list is shown before an event is picked.
        assertEquals("Brivivel Events", headline(main.findViewById(R.id.list)));
        shadowOf((ListView) main.findViewById(R.id.list)).clickFirstItemContainingText("Private Design Day");
        StartedApp.idle();
        assertEquals("Private Design Day", headline(main.findViewById(R.id.header_view)));
        // Check-in starts a password screen for a result. The intent is peeked, not taken, so
        // started can still build the screen from it.
        main.findViewById(R.id.check_in_button).performClick();
        StartedApp.idle();
        Intent gate = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity password = started(main);
        type(password, R.id.event_code_text, "letmein");
        password.findViewById(R.id.event_action).performClick();
        // Results are not passed between activities built this way, so the password screen's
        // result code and data are handed to the main activity by hand. Only after that does
        // check-in go on and finish the main activity.
        shadowOf(main).receiveResult(gate, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
        assertTrue(StartedApp.waitFor(main, texts -> main.isFinishing()));
        Activity event = started(main);
        // the event has no features of its own: it opens on its menu's first entry
        assertTrue(StartedApp.waitFor(event, texts -> content(event) instanceof TimeLineFragment));

        slide(event, true);
        // Going back to events starts the main activity again, which is built here as events.
        event.findViewById(R.id.back_to_events_view).performClick();
        Activity events = started(event);
        slide(events, true);
        ListView list = menu(events);
        // Waits until the event's row has loaded into the menu.
        assertTrue(StartedApp.waitFor(events, texts -> row(list, "Private Design Day") > 0));
        // The list is scrolled to the row so that the screenshot shows it.
        list.setSelection(row(list, "Private Design Day"));
        StartedApp.idle();
        shot(events, "menu-events");
        // The checkout control sits inside the row view and opens a confirm dialog, whose positive
        // button is then clicked.
        list.getAdapter().getView(row(list, "Private Design Day"), null, list).findViewById(R.id.checkout_view).performClick();
        StartedApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After checkout the event's row leaves the menu while the other event stays.
        assertTrue(StartedApp.waitFor(events, texts -> row(list, "Private Design Day") < 0));
        assertTrue(row(list, "Mobile Summit") > 0);
    }

    @Test
    public void notificationCenterListsTheServersNotificationsMarksThemReadAndHidesCleared() throws Exception {
        Activity main = StartedApp.launch();
        signIn(main);
        slide(main, true);
        TextView counter = (TextView) main.findViewById(R.id.notifications_counter_text);
        // " 1 " must be among the shown texts and in the counter itself, so the drawer is open and
        // the counter is laid out.
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains(" 1 ") && counter.getText().toString().equals(" 1 ")));

        // the menu opens the center in a modal activity, pausing the main one
        Instrumentation instrumentation = ReflectionHelpers.getField(main, "mInstrumentation");
        main.findViewById(R.id.notifications_container).performClick();
        // The pause is done by hand through the instrumentation field read by reflection, because
        // building the center with started does not pause the main activity.
        instrumentation.callActivityOnPause(main);
        Activity center = started(main);
        assertTrue(StartedApp.waitFor(center, texts -> texts.containsAll(Arrays.asList("Mobile Summit", "Doors open at 9:00."))));
        shot(center, "notifications");
        // Clearing empties the center.
        center.findViewById(R.id.clear_button).performClick();
        assertTrue(StartedApp.waitFor(center, texts -> texts.contains("No notifications yet")));

        // back on the main screen, the menu syncs the read and clear marks to the server
        center.finish();
        instrumentation.callActivityOnResume(main);
        // The two marks must each hold only a version in their attrs, and the exact string
        // compares their JSON.
        assertTrue(StartedApp.waitFor(main, texts -> notificationMarks().size() == 2));
        assertEquals("[{\"version\":\"0000000001\"}, {\"version\":\"0000000001\"}]", notificationMarks().stream()
                .map(mark -> mark.path("attrs")).collect(Collectors.toList()).toString());
        // Once the notification is read and cleared, the counter is hidden.
        assertEquals(View.GONE, counter.getVisibility());
    }

    /** ann's notification read and clear marks on the server (her chat read marks sync too). */
    private List<JsonNode> notificationMarks() {
        // Keeps only records whose type starts with nc:, dropping the chat read marks that the
        // same briefcase holds.
        return server.briefcase("b-ann").stream()
                .filter(mark -> mark.path("type").asText().startsWith("nc:")).collect(Collectors.toList());
    }
}
