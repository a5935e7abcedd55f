/*
 * Robolectric tests that open the map feature of an event through GuideListsTest.feature and then
 * check three things: the group filter spinner and the place list it narrows, the absence of that
 * spinner for a map whose places share one group, and the place screen that a clicked row opens.
 * Each test gets its own server from StartedApp.startServer in setUp, and tearDown stops it. The
 * places helper reaches the list through two nested fragment managers under content(event).
 * Screenshots are written under target/shots.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Activity;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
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
import static com.brivivel.android.app.fragments.slidingmenu.LeftMenuTest.content;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The map features of event e1, chosen in its left menu in the started app: its places, the filter
 * by group, none for places that share one group, and a place's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapFeatureTest {
    /**
     * Set in setUp and stopped in tearDown, so each test runs against a server of its own.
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

    /** The list of places under the group filter. */
    private static ListView places(Activity event) {
        // The same id, R.id.map_places, is looked up twice: first in the content fragment's child
        // manager, then in the child manager of the fragment found there. The inner fragment's
        // view is cast to ListView, and a missing fragment at either level fails with a
        // NullPointerException.
        return (ListView) content(event).getChildFragmentManager().findFragmentById(R.id.map_places)
                .getChildFragmentManager().findFragmentById(R.id.map_places).getView();
    }

    /**
     * Copies the adapter's items in index order, so that list equality checks both the items and
     * their order; an empty adapter gives an empty list.
     */
    private static List<Object> items(Adapter adapter) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void placesAreNarrowedToAGroup() throws Exception {
        Activity event = feature("Venue map", "Hall A", "Cloakroom", "Coffee bar");
        StartedApp.screenshot(event, new File("target/shots/map.png"));
        Spinner filter = event.findViewById(R.id.map_group_filter);
        // "All places" comes first and is followed by the groups, so index 2 is "Stages".
        assertEquals(Arrays.asList("All places", "Food", "Stages", "Uncategorized"), items(filter.getAdapter()));
        filter.setSelection(2);
        // Lets the work posted by the selection run before the narrowed list is read.
        StartedApp.idle();
        assertEquals(Arrays.asList("Hall A"), items(places(event).getAdapter()));
    }

    @Test
    public void aMapWhosePlacesShareOneGroupOffersNoFilter() throws Exception {
        Activity event = feature("Parking", "Lot P1", "Lot P2");
        // A null result means the spinner is not in the view hierarchy at all, not just hidden.
        assertNull(event.findViewById(R.id.map_group_filter));
    }

    @Test
    public void aPlaceOpensWithItsDescription() throws Exception {
        Activity event = feature("Venue map", "Coffee bar");
        ListView list = places(event);
        // Clicks the third laid-out row, with position and id both 2; the texts checked below show
        // it must be the Coffee bar.
        list.performItemClick(list.getChildAt(2), 2, 2);
        StartedApp.idle();
        assertTrue(content(event) instanceof PlaceFragment);
        assertTrue(StartedApp.waitFor(event, texts -> texts.containsAll(Arrays.asList("Venue map", "Coffee bar", "Espresso all day"))));
        StartedApp.screenshot(event, new File("target/shots/place.png"));
    }
}
