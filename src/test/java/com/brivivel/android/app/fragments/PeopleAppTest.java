/*
 * Drives the started app end to end for the attendee list and the chat. A PlatformServer runs for
 * each test, and StartedApp launches the app. openEvent opens MainActivity for event e1, open
 * switches a fragment into the content frame, and attendees waits for the list to load. Every step
 * polls through waitFor, which idles the app between checks. signIn runs the login modal before
 * openEvent so the chat has a signed-in user. The static events field keeps the last activity
 * controller so the chat test can recreate the screen.
 */
package com.brivivel.android.app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterData;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.stub.server.PlatformServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendee list and the chat in the started app (launcher, then the main screen of event
 * e1), against the server stand-in on the port of the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleAppTest {
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped after it, so every test gets a server of its own.
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 30 idle rounds. The condition is checked before each round, so a condition that
        // already holds costs no idling.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            StartedApp.idle();
        }
        // Checked once more after the loop, so a condition that never holds fails here with "timed
        // out" instead of letting the test run on.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Set by openEvent and replaced on each call; the chat test uses it to recreate the activity.
     */
    private static ActivityController<MainActivity> events;

    /** Opens event e1 of the started app as the event card does, and waits for its first feature. */
    private static MainActivity openEvent() {
        Intent event = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        BaseAppActivity.putArgs(event, "42", "e1");
        // setup() runs the activity through its lifecycle until it is shown, which starts the
        // first load.
        events = Robolectric.buildActivity(MainActivity.class, event).setup();
        MainActivity main = events.get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <F> F open(MainActivity main, android.support.v4.app.Fragment fragment) {
        main.switchContent(fragment);
        // Compares by identity, so the fragment that was there before cannot satisfy the wait.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) == fragment);
        // The unchecked cast takes the caller's expected type; a wrong type fails with
        // ClassCastException at the call site.
        return (F) fragment;
    }

    private static AttendeeFragment attendees(MainActivity main) {
        AttendeeFragment fragment = open(main, AttendeeFragment.newInstance(main));
        // At least one adapter item means the attendee list has arrived from the server.
        waitFor(() -> fragment.mAttendeeAdapter.getItemCount() > 0);
        return fragment;
    }

    private static void signIn(String email, String password) {
        // The email comes in through LoginFragment.create, and only the password is typed.
        ModalActivity modal = Robolectric.buildActivity(ModalActivity.class, ModalActivity.intent(
                RuntimeEnvironment.getApplication(), LoginFragment.create(null, email), true)).setup().get();
        waitFor(() -> modal.findViewById(R.id.login_button) != null);
        ((FloatLabelEditText) modal.findViewById(R.id.password_edit_text)).setText(password);
        // Runs pending main-looper work so the typed password is applied before the click.
        shadowOf(Looper.getMainLooper()).idle();
        modal.findViewById(R.id.login_button).performClick();
        // The modal finishes once sign-in has completed.
        waitFor(modal::isFinishing);
    }

    private static View row(ChatFragment chat, int position) {
        chat.mRecyclerView.measure(0, 0);
        // A RecyclerView has no child views until it is laid out, so
        // findViewHolderForAdapterPosition would return null without this measure and layout.
        chat.mRecyclerView.layout(0, 0, 480, 800);
        return chat.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void attendeesOfTheEventUnderTheHubTitleSortedByNameOrCompany() {
        StartedApp.launch();
        MainActivity main = openEvent();
        AttendeeFragment fragment = attendees(main);

        assertEquals("Attendees", main.getToolbar().getTitle().toString());
        // the precreated profile of the seed stays hidden, as the hub settings ask
        assertArrayEquals(new String[]{"A", "C"}, fragment.mAttendeeAdapter.getSections());
        // Each section header takes a position: header A (0), Ann Lee (1), header C (2), Cy Park
        // (3).
        assertEquals("Ann Lee", fragment.mAttendeeAdapter.getItem(1).badge.attrs.name);
        assertEquals("Cy Park", fragment.mAttendeeAdapter.getItem(3).badge.attrs.name);

        fragment.onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.sort_by));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ListView options = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // name, company, and rating as the hub shows a leaderboard
        assertEquals(3, options.getAdapter().getCount());
        // Option 1 is sorting by company.
        options.getAdapter().getView(1, null, options).performClick();
        // The sections already have two entries before the re-sort (A and C), so the check also
        // needs Acme first.
        waitFor(() -> fragment.mAttendeeAdapter.getSections().length == 2
                && "Acme".equals(fragment.mAttendeeAdapter.getSections()[0]));
        assertArrayEquals(new String[]{"Acme", "Initech"}, fragment.mAttendeeAdapter.getSections());
    }

    private static List<String> shown(MainActivity main) {
        StartedApp.idle();
        return StartedApp.texts(main);
    }

    @Test
    public void filteredAttendeesPassAnyOneSelectedTagOrNetworkAndAreSearchedByName() {
        StartedApp.launch();
        MainActivity main = openEvent();
        attendees(main).onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.menu_filter_item));
        // The filter screen opens with no selection and lists everyone, so the wait ends once it
        // shows Cy Park.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof AttendeeFilteredListFragment && shown(main).contains("Cy Park"));
        assertTrue(shown(main).contains("Ann Lee"));
        // Rebuilds the menu for the filter fragment so its search item can be found.
        main.invalidateOptionsMenu();
        StartedApp.idle();
        ((SearchView) MenuItemCompat.getActionView(shadowOf(main).getOptionsMenu().findItem(R.id.action_search)))
                .setQuery("PARK", false);
        // The query is upper case yet still matches "Cy Park", so the name search ignores case.
        waitFor(() -> !shown(main).contains("Ann Lee"));
        assertTrue(shown(main).contains("Cy Park"));

        // Ann has the developer tag, Cy the designer tag and Facebook only
        AttendeeFilterData developers = new AttendeeFilterData();
        developers.tagIds.add("t-dev");
        // The filter data goes into the fragment when it is built, so each change needs a new
        // fragment.
        open(main, new AttendeeFilteredListFragmentBuilder().filterData(developers).build());
        waitFor(() -> shown(main).contains("Ann Lee"));
        assertFalse(shown(main).contains("Cy Park"));
        // With Facebook added to the developer tag, Cy now passes too, so one matching criterion
        // is enough.
        ReflectionHelpers.setField(developers, "filterFacebook", true);
        open(main, new AttendeeFilteredListFragmentBuilder().filterData(developers).build());
        waitFor(() -> shown(main).contains("Cy Park"));
        assertTrue(shown(main).contains("Ann Lee"));
    }

    @Test
    public void chatLoadsOlderMessagesSendsPendingMessagesAndOffersRetryAndCancelOnFailure() throws Exception {
        StartedApp.launch();
        signIn("ann@example.com", "secret-ann");
        MainActivity main = openEvent();
        // Position 3 is Cy Park, per the section layout in the first test.
        Attendee cy = attendees(main).mAttendeeAdapter.getItem(3);

        // Cy's conversation: pulling loads the older messages; Cy takes no messages
        ChatFragment chat = open(main, ChatFragment.newInstance(cy.badge));
        assertEquals("Cy Park", chat.mOpponentNameTextView.getText().toString());
        // Calls the pull-to-refresh listener held in SwipeRefreshLayout's private field, just as a
        // pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(chat.mSwipeLayout, "mListener").onRefresh();
        waitFor(() -> chat.mAdapter.getItemCount() == 1);
        assertEquals("See you at the keynote?", chat.mAdapter.getItem(0).entry.text);

        chat.messageEditText.setText("Sure");
        shadowOf(Looper.getMainLooper()).idle();
        chat.sendButton.performClick();
        waitFor(() -> chat.mAdapter.getItemCount() == 2);
        // Sending to Cy fails; the adapter keeps the message and marks it failed.
        waitFor(() -> ChatController.isFailed(chat.mAdapter.getItem(1)));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.recepient_disabled_messaging),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();
        // The dialog must be dismissed before the row is checked; row() lays out the list so the
        // row view exists.
        View failed = row(chat, 1);
        assertEquals(main.getString(R.string.message_not_sent), text(failed, R.id.message_status));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.message_retry).getVisibility());
        // Cancelling removes the failed message, leaving only the loaded one.
        failed.findViewById(R.id.message_cancel).performClick();
        waitFor(() -> chat.mAdapter.getItemCount() == 1);

        // Bob's conversation: the message shows as pending, then as sent with the server's id
        Badge bob = new ObjectMapper().readValue("{\"id\":\"b-bob\",\"attrs\":{\"name\":\"Bob Stone\"}}", Badge.class);
        ChatFragment bobChat = open(main, ChatFragment.newInstance(bob));
        bobChat.messageEditText.setText("Hello Bob");
        shadowOf(Looper.getMainLooper()).idle();
        bobChat.sendButton.performClick();
        // Read right after the click, before the server answers: the message is still local, with
        // no id.
        Message pending = bobChat.mAdapter.getItem(0);
        assertNull(pending.id);
        assertEquals(main.getString(R.string.message_sending), text(row(bobChat, 0), R.id.message_status));
        shadowOf(main).clickMenuItem(R.id.chat_clear); // nothing sent to clear up to yet
        waitFor(() -> !(bobChat.mAdapter.getItem(0) instanceof ChatController.FakeMessage));
        assertEquals("Hello Bob", bobChat.mAdapter.getItem(0).entry.text);
        assertTrue(bobChat.mAdapter.getItem(0).id != null);

        // pulling asks for the messages older than the oldest one shown
        bobChat.messageEditText.setText("Again");
        shadowOf(Looper.getMainLooper()).idle();
        bobChat.sendButton.performClick();
        // Waits until both messages are on the server and the one at position 0 has an id.
        waitFor(() -> bobChat.mAdapter.getItemCount() == 2 && bobChat.mAdapter.getItem(0).id != null);
        // Position 1 holds the earlier message, the oldest shown, whose id the fetch must use.
        String oldest = bobChat.mAdapter.getItem(1).id;
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(bobChat.mSwipeLayout, "mListener").onRefresh();
        // Jackson's path() returns a missing node instead of null, so a request without params
        // yields an empty string and no exception.
        waitFor(() -> server.requests("chat.fetch").stream().anyMatch(fetch -> oldest.equals(fetch.path("params").path(0).asText())));

        // after the device turns, the chat sends and shows as before
        events.recreate();
        // The fragment is looked up again in the recreated activity; the old reference belongs to
        // the destroyed one.
        ChatFragment turned = (ChatFragment) events.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
        turned.messageEditText.setText("Once more");
        shadowOf(Looper.getMainLooper()).idle();
        turned.sendButton.performClick();
        // Three messages: the two earlier ones plus the new one, which must also reach the server
        // and get an id.
        waitFor(() -> turned.mAdapter.getItemCount() == 3 && turned.mAdapter.getItem(0).id != null);
    }
}
