/*
 * Robolectric tests that open an event's schedule and speakers through GuideListsTest.feature and
 * check four things: the sessions on each day's page, the track filter and how it shrinks the
 * pager, a session's screen and its documents, and a speaker's own sessions. rows and titles read
 * only the laid-out children of a RecyclerView that carry an R.id.name view. day finds the page
 * the pager shows among the content fragment's child fragments. open clicks a row, idles, and
 * asserts which fragment became the content.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.fragments.guide.DocumentsFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.brivivel.android.app.fragments.slidingmenu.GuideListsTest.feature;
import static com.brivivel.android.app.fragments.slidingmenu.GuideListsTest.tap;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The schedule of event e1, chosen in its left menu in the started app: a page a day, the track
 * filter, a session with its documents, and a speaker's sessions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScheduleTest {
    /**
     * Set in setUp and stopped in tearDown; each test gets a server of its own.
     */
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The session rows of the list, on the page shown or in a speaker's details. */
    private static List<View> rows(RecyclerView list) {
        // Only attached children are counted, so rows scrolled off screen are absent; children
        // without R.id.name, such as the date lines in a speaker's list, are skipped, so indexes
        // count session rows only.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.name) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            titles.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return titles;
    }

    /** The list of the day that the pager shows. */
    private static RecyclerView day(Activity event) {
        // The fragment list may hold null entries, and the page the pager shows is the one whose
        // user-visible hint is set.
        for (Fragment day : content(event).getChildFragmentManager().getFragments()) {
            if (day != null && day.getUserVisibleHint()) {
                return (RecyclerView) day.getView();
            }
        }
        // Fails the test rather than returning null when no page is marked visible.
        throw new AssertionError("no day shown");
    }

    /**
     * Clicks, idles so the fragment transaction runs, then checks the content's type; the caller's
     * later checks rely on that order.
     */
    private static void open(Activity event, View row, Class<?> screen) {
        row.performClick();
        StartedApp.idle();
        assertTrue(screen.isInstance(content(event)));
    }

    @Test
    public void sessionsByDayNarrowedToATrack() throws Exception {
        Activity event = feature("Schedule", "Mon, Jun 10", "Tue, Jun 11", "Main", "Workshops");
        StartedApp.screenshot(event, new File("target/shots/schedule.png"));
        assertEquals(Arrays.asList("Keynote", "Hands-on lab"), titles(day(event)));
        ViewPager pager = event.findViewById(R.id.pager);
        // Page 1 is Tue, Jun 11, which holds only the panel.
        pager.setCurrentItem(1);
        StartedApp.idle();
        assertEquals(Arrays.asList("Offline-first panel"), titles(day(event)));

        Spinner filter = event.findViewById(R.id.track_filter);
        // Three entries; index 2 is "Workshops", as the next assertion confirms.
        assertEquals(3, filter.getCount());
        filter.setSelection(2);
        StartedApp.idle();
        assertEquals("Workshops", filter.getSelectedItem());
        // With only Workshops kept, one day is left, because the sole workshop falls on the first
        // day and the pager drops the empty day.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("Hands-on lab"), titles(day(event)));
    }

    @Test
    public void aSessionOpensWithItsDocuments() throws Exception {
        Activity event = feature("Schedule", "Keynote");
        open(event, rows(day(event)).get(0), SessionFragment.class);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Keynote", "Hall A", "Mon, Jun 10, 09:30"))));
        StartedApp.screenshot(event, new File("target/shots/session.png"));
        // R.id.session_documents is a view on the session screen, and clicking it replaces the
        // content with DocumentsFragment.
        open(event, event.findViewById(R.id.session_documents), DocumentsFragment.class);
        assertTrue(StartedApp.texts(event).contains("Keynote slides"));
    }

    @Test
    public void aSpeakersDetailsListTheSpeakersSessions() throws Exception {
        Activity event = feature("Speakers", "Cy Park");
        tap(event, "Cy Park");
        RecyclerView sessions = event.findViewById(R.id.attached_sessions);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Mon, Jun 10", "Keynote", "Tue, Jun 11", "Offline-first panel"))));
        // The speaker is not on the hands-on lab, so it must be missing from their sessions.
        assertFalse(StartedApp.texts(event).contains("Hands-on lab"));
        StartedApp.screenshot(event, new File("target/shots/speaker.png"));
        // Index 1 skips the date rows and points to the second session, the Tuesday panel.
        open(event, rows(sessions).get(1), SessionFragment.class);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("Offline-first panel")));
    }
}
