/*
 * UI tests of favorites and notes in the seeded event: bookmark marks in guide lists, the
 * favorites pager, creating a note tagged with a session and its sync to the server, and the entry
 * point outside an event. Two tests enter a feature through GuideListsTest.feature, and one goes
 * through the main menu both before and after signing in. Views are reached with find and tap from
 * AttendeesTest and with the drawer helpers from LeftMenuTest. Server-side results are checked in
 * the seeded user's briefcase on the stub server.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static com.brivivel.android.app.fragments.slidingmenu.AttendeesTest.find;
import static com.brivivel.android.app.fragments.slidingmenu.AttendeesTest.tap;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.click;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.content;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.menu;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.shot;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.slide;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favorites & Notes of event e1, as ann, whom the seed gives a bookmarked attendee and exhibitor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesNotesTest {
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Whether the row that shows the name shows its bookmark mark. */
    private static boolean marked(Activity event, String name, int mark) {
        // Climbs from the name's text view to the nearest ancestor that contains the mark id,
        // which is that row, so the mark read belongs to this row and not to another. The name
        // must be shown and some ancestor must hold the mark.
        View row = find(event.getWindow().getDecorView(), name);
        while (row.findViewById(mark) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(mark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theFavoritesListTheBookmarkedAttendeeAndExhibitorWhichTheirListsMark() throws Exception {
        // The attendee list is opened with both names shown, and the seed bookmarks only the first
        // of them.
        Activity event = GuideListsTest.feature("Attendees", "Cy Park", "Ann Lee");
        assertTrue(marked(event, "Cy Park", R.id.attendee_bookmark));
        assertFalse(marked(event, "Ann Lee", R.id.attendee_bookmark));
        // The floating button opens the favorites pager, which lists bookmarks under a header for
        // each feature.
        event.findViewById(R.id.fab).performClick();
        assertTrue(StartedApp.waitFor(event, texts -> content(event) instanceof FavoritesNotesPagerFragment
                && texts.containsAll(Arrays.asList("Attendees", "Cy Park", "Exhibitors", "Globex"))));
        shot(event, "favorites");

        // The exhibitor list uses a different mark id from the attendee list.
        slide(event, true);
        click(menu(event), "Exhibitors");
        slide(event, false);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Booth 12")));
        assertTrue(marked(event, "Globex", R.id.guide_bookmark));
    }

    @Test
    public void aNoteTaggedWithASessionIsListedWithItsTagSyncedAndOpened() throws Exception {
        Activity event = GuideListsTest.feature("Favorites & Notes", "Favorites", "Notes");
        ((ViewPager) event.findViewById(R.id.pager)).setCurrentItem(1);
        StartedApp.idle();
        // The new note button lives on the pager's page 1, so that page is selected and idled
        // first.
        event.findViewById(R.id.new_note_button).performClick();
        StartedApp.idle();
        ((EditText) event.findViewById(R.id.note_edit_text)).setText("Ask about offline sync");
        // Adding a tag opens a list of taggable items, grouped under days and feature names.
        event.findViewById(R.id.add_tag_button).performClick();
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Mon, Jun 10", "Keynote", "Speakers"))));
        shot(event, "add-tag");
        // The tag list is the content fragment's root. Scrolling to its last item checks that
        // items from other features, down to attendees, are offered too.
        RecyclerView tags = (RecyclerView) content(event).getView();
        tags.scrollToPosition(tags.getAdapter().getItemCount() - 1);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Parking", "Lot P2", "Attendees", "Cy Park"))));
        // The list is scrolled back so the session row is laid out before tap searches the view
        // tree, since a RecyclerView has views only for rows on screen.
        tags.scrollToPosition(0);
        StartedApp.idle();
        tap(event, "Keynote");
        // The chosen tag is shown in the note editor before the note is saved.
        assertEquals("Keynote", ((TextView) event.findViewById(R.id.tag_text)).getText().toString());
        shot(event, "new-note");

        event.findViewById(R.id.save_button).performClick();
        StartedApp.idle();
        // The list's last child is taken as the new note's row, and its tag label must read the
        // session's title.
        ListView notes = (ListView) event.findViewById(android.R.id.list);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Ask about offline sync")
                && ((TextView) notes.getChildAt(notes.getChildCount() - 1).findViewById(R.id.tag_text)).getText().toString().equals("Keynote")));
        shot(event, "notes");
        // The synced record is matched on its text and on the id of the tagged object, which is
        // nested under attrs, tag and object.
        assertTrue(StartedApp.waitFor(event, texts -> server.briefcase("b-ann").stream().anyMatch(record ->
                record.path("attrs").path("text").asText().equals("Ask about offline sync")
                        && record.path("attrs").path("tag").path("object").path("id").asText().equals("s-keynote"))));

        shadowOf(notes).clickFirstItemContainingText("Ask about offline sync");
        StartedApp.idle();
        assertTrue(content(event) instanceof ViewNoteFragment);
        assertTrue(StartedApp.texts(event).containsAll(Arrays.asList("Ask about offline sync", "Keynote")));
        shot(event, "view-note");
    }

    @Test
    public void outsideAnEventTheEntryListsTheEventsThatHoldFavoritesOrNotesAndOpensOne() throws Exception {
        // Before sign-in, the entry shows its empty message and keeps the feature name as the
        // title.
        Activity main = StartedApp.launch();
        slide(main, true);
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains("Favorites & Notes")));
        click(menu(main), "Favorites & Notes");
        slide(main, false);
        assertTrue(StartedApp.waitFor(main, texts -> texts.contains(main.getString(R.string.no_favorites_notes))));
        assertEquals("Favorites & Notes", main.getTitle().toString());

        // The test goes back first, then signs in and reopens the entry as a user who has saved
        // items.
        main.onBackPressed();
        LeftMenuTest.signIn(main);
        slide(main, true);
        click(menu(main), "Favorites & Notes");
        slide(main, false);
        // Exactly one event is listed. The row's item is an EventCardTuple whose second part
        // carries the event name.
        ListView events = (ListView) content(main).getView().findViewById(android.R.id.list);
        assertTrue(StartedApp.waitFor(main, texts -> events.getCount() == 1
                && ((EventCardTuple) events.getItemAtPosition(0)).second.name.equals("Mobile Summit")));
        shot(main, "by-event");
        // Clicking the first row starts the event activity, which started builds.
        events.performItemClick(events.getChildAt(0), 0, 0);
        Activity event = LeftMenuTest.started(main);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Cy Park", "Globex"))));
        ((ViewPager) event.findViewById(R.id.pager)).setCurrentItem(1, false);
        // Page 1 shows the seeded note; setCurrentItem with false switches pages without a smooth
        // scroll.
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Ask Globex about a demo")));
    }
}
