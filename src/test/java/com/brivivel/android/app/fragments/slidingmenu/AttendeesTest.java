/*
 * UI tests that drive the started app under Robolectric against a stub platform server, which
 * setUp starts and tearDown stops around each test. Each test signs in and enters the seeded
 * event, then acts on views found by their shown text and waits on the list of shown texts. tap
 * and find are reused by FavoritesNotesTest, and the drawer, menu, content and screenshot helpers
 * come from LeftMenuTest. The tests cover the user's own profile and what it reports to the
 * server, another attendee's profile and chat, the conversations list, the attendee filter and the
 * sort dialog.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.click;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.content;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.menu;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.shot;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.slide;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendees of the started app's event: profiles, conversations, the filter and the rating order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttendeesTest {
    /**
     * Each test gets its own stub server, and the tests read what the app reported or synced to it
     * through this field.
     */
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        // Being in @After, the stop runs even when a test fails, so no server is left running for
        // the next test.
        server.stop();
    }

    /** Event e1 as ann, opened from the menu of the events list. */
    private static Activity summitAsAnn() throws Exception {
        // Signing in comes first: signIn waits until the event's row is shown, so the menu click
        // below finds that row.
        Activity main = StartedApp.launch();
        LeftMenuTest.signIn(main);
        slide(main, true);
        click(menu(main), "Mobile Summit");
        // Clicking the event row only records an intent; started builds the event activity from it
        // and returns that activity.
        return started(main);
    }

    /**
     * Opens the event's attendee list through its drawer and returns only once a seeded attendee's
     * name is shown, failing the calling test if that never happens.
     */
    public static void attendees(Activity event) {
        slide(event, true);
        click(menu(event), "Attendees");
        slide(event, false);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Cy Park")));
    }

    @Test
    public void theAvatarInsideTheEventOpensTheUsersOwnProfileAndReportsCarryHerAttendee() throws Exception {
        Activity event = summitAsAnn();
        slide(event, true);
        // When the user is signed in, the avatar opens the user's own attendee profile as content
        // rather than the sign-in form that signIn fills in.
        event.findViewById(R.id.avatar_image_view).performClick();
        slide(event, false);
        assertTrue(StartedApp.waitFor(event, texts -> content(event) instanceof AttendeeProfileFragment
                && texts.contains("CTO at Acme")));
        List<String> texts = StartedApp.texts(event);
        assertTrue(texts.contains("Developer"));
        // Social handles are joined in one text view, one per line, so the whole string is
        // matched.
        assertTrue(texts.contains("twitter: @annlee\nlinkedin: ann-lee"));
        // The message button is hidden on the user's own profile; the next test taps it on another
        // attendee's profile.
        assertEquals(View.GONE, event.findViewById(R.id.profile_message).getVisibility());
        shot(event, "own-profile");

        // Choosing another feature leaves the profile; the wait polls the server's reports under
        // "42" until one carries attendee a1.
        click(menu(event), "Speakers");
        assertTrue(StartedApp.waitFor(event, shown -> server.reported("42").stream()
                .anyMatch(report -> report.path("attendee").asText().equals("a1"))));
    }

    /** Taps the row or button that shows the text. */
    public static void tap(Activity activity, String text) {
        // find returns the first visible TextView whose text equals the argument. The loop then
        // climbs to the first ancestor with a click listener, such as the list row or button that
        // holds the label. The text must be shown and some ancestor must be clickable.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartedApp.idle();
    }

    /**
     * Depth-first search in child order. A view matches only when it is itself visible and is a
     * TextView with exactly this text. Children of hidden groups are still searched, because only
     * the match's own visibility is checked. The loop guard treats a view that is not a ViewGroup
     * as having no children, and null means no match.
     */
    static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sends the text in the chat on screen and waits until the server took it. */
    private static void send(Activity event, String text) {
        ((EditText) event.findViewById(R.id.message_edit_text)).setText(text);
        // The typed text is settled by idling before the send click.
        StartedApp.idle();
        event.findViewById(R.id.send_button).performClick();
        // The wait ends only when the message text is shown and neither the sending label nor the
        // not-sent label is on screen.
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains(text)
                && !texts.contains(event.getString(R.string.message_sending))
                && !texts.contains(event.getString(R.string.message_not_sent))));
    }

    @Test
    public void aTappedAttendeesProfileShowsTheirDetailsAndItsMessageButtonOpensTheChat() throws Exception {
        // Signs in as a second seeded account with the same steps as signIn, but waits only for
        // the profile name in the header.
        Activity main = StartedApp.launch();
        slide(main, true);
        main.findViewById(R.id.avatar_image_view).performClick();
        slide(main, false);
        LeftMenuTest.type(main, R.id.email_edit_text, "bob@example.com");
        LeftMenuTest.type(main, R.id.password_edit_text, "secret-bob");
        StartedApp.idle();
        main.findViewById(R.id.login_button).performClick();
        TextView name = (TextView) main.findViewById(R.id.profile_related_text_view);
        assertTrue(StartedApp.waitFor(main, texts -> name.getText().toString().equals("Bob Stone")));
        // Here the event is entered by check-in from the main list; the main activity finishing
        // marks that it has started the event activity.
        shadowOf((ListView) main.findViewById(R.id.list)).clickFirstItemContainingText("Mobile Summit");
        StartedApp.idle();
        main.findViewById(R.id.check_in_button).performClick();
        assertTrue(StartedApp.waitFor(main, texts -> main.isFinishing()));
        Activity event = started(main);
        attendees(event);

        tap(event, "Ann Lee");
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("CTO at Acme") && texts.contains("Developer")));
        shot(event, "profile");
        // The button is found by its string resource, so the label follows the app's resources.
        tap(event, event.getString(R.string.send_message));
        // No wait is needed: the chat fragment is expected as content as soon as tap has idled.
        assertTrue(content(event) instanceof ChatFragment);
        send(event, "Hello Ann");
    }

    @Test
    public void messagesListsTheSeededConversationAndATapOpensItsChat() throws Exception {
        Activity event = summitAsAnn();
        slide(event, true);
        // The messages row in the drawer opens the conversations list, where the seeded
        // conversation shows its partner and its last message.
        event.findViewById(R.id.messages_container).performClick();
        slide(event, false);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Cy Park") && texts.contains("See you at the keynote?")));
        shot(event, "conversations");
        // The conversations list is the content fragment's root view; clicking the row opens the
        // chat, whose history shows the same message.
        shadowOf((ListView) content(event).getView()).clickFirstItemContainingText("Cy Park");
        StartedApp.idle();
        assertTrue(content(event) instanceof ChatFragment);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Cy Park") && texts.contains("See you at the keynote?")));
    }

    @Test
    public void aFilterThatMatchesNobodyHidesTheSearchAlsoInTheMenuCreatedAgain() throws Exception {
        Activity event = summitAsAnn();
        attendees(event);
        // The first click on the filter item opens the filtered list, and a second click on the
        // same item from that screen opens the filter choices.
        shadowOf(event).clickMenuItem(R.id.menu_filter_item);
        assertTrue(StartedApp.waitFor(event, texts -> content(event) instanceof AttendeeFilteredListFragment));
        shadowOf(event).clickMenuItem(R.id.menu_filter_item);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("facebook")));
        ListView filters = (ListView) content(event).getView();
        // The choice is picked by position: with 5 rows, getCount() - 2 checks row 3, the second
        // to last.
        filters.setItemChecked(filters.getCount() - 2, true); // google, which nobody has
        tap(event, event.getString(R.string.apply));
        // After the filter is applied, a known attendee's absence shows that the list is empty.
        assertTrue(StartedApp.waitFor(event, texts -> !texts.contains("Cy Park")));
        // Rebuilding the options menu checks that the search item stays hidden in a newly created
        // menu, not only in the menu that was shown when the filter was applied.
        event.invalidateOptionsMenu();
        StartedApp.idle();
        assertFalse(((BaseAppActivity) event).getToolbar().getMenu().findItem(R.id.action_search).isVisible());
    }

    @Test
    public void aTagChosenInTheFilterScreenNarrowsTheFilteredListAndARowOpensAProfile() throws Exception {
        Activity event = summitAsAnn();
        attendees(event);
        shadowOf(event).clickMenuItem(R.id.menu_filter_item);
        assertTrue(StartedApp.waitFor(event, texts -> content(event) instanceof AttendeeFilteredListFragment
                && texts.contains("Ann Lee") && texts.contains("Cy Park")));
        shadowOf(event).clickMenuItem(R.id.menu_filter_item);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Designer") && texts.contains("facebook")));
        // The tag row is checked, and jumpDrawablesToCurrentState ends the check mark's animation
        // so the screenshot shows its final state.
        shadowOf((ListView) content(event).getView()).clickFirstItemContainingText("Designer");
        content(event).getView().jumpDrawablesToCurrentState();
        shot(event, "filter");
        tap(event, event.getString(R.string.apply));
        // Only the attendee with that tag stays in the list; the other name's absence shows the
        // list was narrowed.
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Cy Park") && !texts.contains("Ann Lee")));
        tap(event, "Cy Park");
        assertTrue(StartedApp.waitFor(event, texts -> content(event) instanceof AttendeeProfileFragment
                && texts.contains("Speaker at Initech")));
    }

    @Test
    public void ratingOrderPutsTheAttendeeWithTheMostPointsFirst() throws Exception {
        Activity event = summitAsAnn();
        attendees(event);
        // Shown texts come in screen order, so comparing indexOf positions compares rows: by
        // default the first name is listed above the second.
        List<String> texts = StartedApp.texts(event);
        assertTrue(texts.indexOf("Ann Lee") < texts.indexOf("Cy Park"));
        shadowOf(event).clickMenuItem(R.id.sort_by);
        StartedApp.idle();
        // The sort item opens a MaterialDialog with a list of sortings.
        ListView sortings = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row is taken at the RATING constant's ordinal, which expects the dialog to list the
        // sortings in enum order. Because getView builds a fresh row, performClick relies on that
        // row's own click listener and not on the ListView's item click.
        sortings.getAdapter().getView(AttendeeSorting.RATING.ordinal(), null, sortings).performClick();
        // The rating order reverses the two rows and shows each attendee's points, with the higher
        // count first.
        assertTrue(StartedApp.waitFor(event, shown -> shown.indexOf("Cy Park") < shown.indexOf("Ann Lee")
                && shown.contains("55 points") && shown.contains("40 points")));
        shot(event, "rating");
    }
}
