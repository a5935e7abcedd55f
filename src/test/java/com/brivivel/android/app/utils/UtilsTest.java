/*
 * Covers four Utils helpers. They are the reversible encryption for saved config, the access-code
 * hash, ordering events by when they were last opened as recorded in a preferences file, and
 * search over event name or venue.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void savedConfigRoundTripsAndIsToldFromPlainJson() {
        String json = "{\"hash\":7,\"data\":{\"name\":\"Événement\"}}";
        // The encrypted text must hide the JSON and be recognised by isEncrypted where plain JSON
        // is not. It must also decrypt back exactly, the non-ASCII character included.
        String saved = Utils.encrypt(json);
        assertFalse(Utils.isEncrypted(json));
        assertTrue(Utils.isEncrypted(saved));
        assertFalse(saved.contains("hash"));
        assertEquals(json, Utils.decrypt(saved));
    }

    @Test
    public void accessCodeHashIsStableAndHidesTheCode() {
        // The same input always gives the same hash, a one-character change gives another, and the
        // result is 64 characters long without containing the code.
        String hash = Utils.hashAccessCode("event42");
        assertEquals(hash, Utils.hashAccessCode("event42"));
        assertNotEquals(hash, Utils.hashAccessCode("event43"));
        assertFalse(hash.contains("event42"));
        assertEquals(64, hash.length());
    }

    /**
     * Builds a tuple from an Event holding only an id and a card holding only a name and a venue.
     */
    private static EventCardTuple tuple(String id, String name, String venue) {
        Event event = new Event();
        event.id = id;
        EventCard card = new EventCard();
        card.name = name;
        card.venue = venue;
        return new EventCardTuple(event, card);
    }

    @Test
    public void lastOpenedEventsComeFirstAndNeverOpenedLast() throws InterruptedException {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lru", Context.MODE_PRIVATE);
        EventCardTuple a = tuple("a", "A", null), b = tuple("b", "B", null), c = tuple("c", "C", null);
        Utils.eventOpened("b", prefs);
        // The pause makes c's opened time strictly later than b's, so their order cannot tie.
        Thread.sleep(5);
        Utils.eventOpened("c", prefs);
        List<EventCardTuple> events = new ArrayList<>(Arrays.asList(a, b, c));
        // c, opened last, comes first, then b; a was never opened, so it comes last.
        Utils.sortEventsByLRU(events, prefs);
        assertEquals(Arrays.asList(c, b, a), events);
    }

    @Test
    public void searchMatchesNameOrVenueIgnoringCase() {
        EventCardTuple t = tuple("a", "Spring Summit", null);
        t.second.venue = "Grand Hall";
        // Either field matches regardless of case; text found in neither field does not match.
        assertTrue(Utils.match("summit", t.second));
        assertTrue(Utils.match("HALL", t.second));
        assertFalse(Utils.match("winter", t.second));
    }
}
