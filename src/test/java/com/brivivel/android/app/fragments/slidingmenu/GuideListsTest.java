/*
 * UI tests of the seeded event's guide lists for speakers, sponsors, exhibitors and about
 * sections. feature signs in, opens the event and picks a drawer entry, search types into the
 * toolbar's search action, and tap clicks a row by its title, after which each test checks which
 * details fragment became the content.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.stub.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.click;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.content;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.menu;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.slide;
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The guide lists of event e1, chosen in its left menu in the started app: each shows the
 * feature's items, a query narrows them, and a tap opens an item's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideListsTest {
    private PlatformServer server;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in as ann, opens e1 from the menu's events and chooses the feature in e1's menu. */
    static Activity feature(String name, String... shown) throws Exception {
        Activity main = StartedApp.launch();
        LeftMenuTest.signIn(main);
        slide(main, true);
        click(menu(main), "Mobile Summit");
        Activity event = started(main);
        slide(event, true);
        click(menu(event), name);
        slide(event, false);
        // The wait ends only when every given text is shown, so callers pass texts that prove the
        // list has loaded.
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList(shown))));
        return event;
    }

    static void search(Activity event, String query) {
        // The search item is expanded before its SearchView takes a query. Submit is false, so
        // only the text change filters the list.
        MenuItem search = ((BaseAppActivity) event).getToolbar().getMenu().findItem(R.id.action_search);
        MenuItemCompat.expandActionView(search);
        ((SearchView) MenuItemCompat.getActionView(search)).setQuery(query, false);
        StartedApp.idle();
    }

    /** Taps the row whose title is the name. */
    static void tap(Activity event, String name) {
        // Only rows that have a view are walked, so the row must be on screen. Every row whose
        // title matches is clicked, and a name with no match clicks nothing.
        RecyclerView list = (RecyclerView) content(event).getView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.guide_title)).getText().toString())) {
                row.performClick();
            }
        }
        StartedApp.idle();
    }

    @Test
    public void speakersAreSearchedByName() throws Exception {
        Activity event = feature("Speakers", "Cy Park", "Initech", "Dana Ruiz");
        // This screenshot is saved under target/shots, not in the temp folder that the shot helper
        // uses.
        StartedApp.screenshot(event, new File("target/shots/speakers.png"));
        // The lower-case query still finds the capitalised name.
        search(event, "dana");
        assertTrue(StartedApp.texts(event).contains("Dana Ruiz"));
        assertFalse(StartedApp.texts(event).contains("Cy Park"));
        // The list is narrowed first so that the wanted row is among the laid-out rows that tap
        // walks.
        search(event, "cy");
        tap(event, "Cy Park");
        assertTrue(content(event) instanceof SpeakerDetailsFragment);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Cy Park", "Initech"))));
        // The speaker's details show the social block.
        assertEquals(View.VISIBLE, event.findViewById(R.id.guide_social_layout).getVisibility());
    }

    @Test
    public void sponsorsOpenTheirDetailsAndAQueryWithoutMatchEmptiesTheList() throws Exception {
        Activity event = feature("Sponsors", "Acme Cloud", "Gold sponsor");
        search(event, "globex");
        // A query with no match leaves the adapter with zero items.
        assertEquals(0, ((RecyclerView) content(event).getView()).getAdapter().getItemCount());
        search(event, "acme");
        tap(event, "Acme Cloud");
        assertTrue(content(event) instanceof SponsorDetailsFragment);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("https://acme.example.com")));
    }

    @Test
    public void exhibitorsOpenTheirDetails() throws Exception {
        Activity event = feature("Exhibitors", "Globex", "Booth 12");
        tap(event, "Globex");
        assertTrue(content(event) instanceof ExhibitorDetailsFragment);
        assertTrue(StartedApp.waitFor(event, texts -> texts.contains("hello@globex.example.com")));
    }

    @Test
    public void aboutSectionsOpenTheirText() throws Exception {
        Activity event = feature("About", "Venue", "Travel");
        // A prefix query is enough to drop the other section.
        search(event, "trav");
        assertFalse(StartedApp.texts(event).contains("Venue"));
        tap(event, "Travel");
        assertTrue(content(event) instanceof AboutDetailsFragment);
        // The details join the title and the body with a blank line between them.
        assertTrue(StartedApp.texts(event).contains("Travel\n\nTram 5 to Quay St."));
    }
}
