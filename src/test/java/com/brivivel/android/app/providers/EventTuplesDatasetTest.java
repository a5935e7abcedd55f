/*
 * Tests two reactive datasets against SocialProvider subclasses that answer with fixed JSON.
 * EventTuplesReactiveDataset first emits tuples cached in preferences. It then calls eventCards
 * with each event's cached version and rebuilds the list: a 304 keeps the cached card, a 500 drops
 * the event and a 200 supplies a new card. AttendeesReactiveDataset is loaded repeatedly; each
 * load must carry on from the cursor of the previous one, accumulating items. The json helper
 * defers Jackson parsing to subscription through Observable.fromCallable.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.brivivel.android.app.model.attendee.AttendeeStreamResponse;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventTuplesDatasetTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void servesCachedTuplesThenKeepsUnchangedCardsAndDropsFailedOnes() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE);
        // Seeds the cache with e1 at version 2 and e2 at version 1 before the dataset reads it;
        // commit writes synchronously, so the value is there at construction.
        prefs.edit().putString("event_tuples", "[{\"first\":{\"id\":\"e1\"},\"second\":{\"version\":2,\"name\":\"Cached summit\"}},"
                + "{\"first\":{\"id\":\"e2\"},\"second\":{\"version\":1,\"name\":\"Cached day\"}}]").commit();
        Map<String, Integer> asked = new HashMap<>();
        // Anonymous subclass: eventList answers three events, and eventCards answers one result
        // per id while recording the versions it was asked for.
        SocialProvider social = new SocialProvider("42", "key", null, false, null, null) {
            @Override
            public Observable<EventResponse> eventList() {
                return json("{\"items\":[{\"id\":\"e1\"},{\"id\":\"e2\"},{\"id\":\"e3\"}]}", EventResponse.class);
            }

            @Override
            public Observable<Map<String, EventCardResponse>> eventCards(Map<String, Integer> cardVersions) {
                asked.putAll(cardVersions);
                // e1 unchanged, e2 failed, e3 new. EventCardsMap gives Jackson a concrete value
                // type, and the identity map widens the result to the declared Map type.
                return json("{\"e1\":{\"code\":304},\"e2\":{\"code\":500},\"e3\":{\"code\":200,\"data\":{\"version\":1,\"name\":\"New meetup\"}}}",
                        EventCardsMap.class).map(cards -> cards);
            }
        };
        HoustonProvider houston = new HoustonProvider();
        // The HoustonProvider gets only the social provider; nothing else is set on it here.
        houston.socialProvider = social;
        HandlerThread commitThread = new HandlerThread("commit");
        commitThread.start();
        EventTuplesReactiveDataset dataset = new EventTuplesReactiveDataset(prefs, mapper,
                new Handler(commitThread.getLooper()), social, houston);

        TestSubscriber<List<EventCardTuple>> updates = new TestSubscriber<>();
        dataset.getUpdates().subscribe(updates);
        dataset.update();
        // stored values reach getUpdates through the preference listener, on the main looper
        for (int i = 0; i < 500 && updates.getOnNextEvents().size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Cached summit", updates.getOnNextEvents().get(0).get(0).second.name);
        Map<String, String> names = new HashMap<>();
        for (EventCardTuple tuple : updates.getOnNextEvents().get(1)) {
            names.put(tuple.first.id, tuple.second.name);
        }
        // The 500 for e2 removed it, so only e1, kept from cache, and the new e3 remain.
        assertEquals(2, names.size());
        assertEquals("Cached summit", names.get("e1"));
        assertEquals("New meetup", names.get("e3"));
        // e1 was asked with its cached version 2; e3 had no cached card, so it was asked with 0.
        assertEquals(Integer.valueOf(2), asked.get("e1"));
        assertEquals(Integer.valueOf(0), asked.get("e3"));
    }

    @Test
    public void eachAttendeesLoadGoesOnFromTheCursorOfTheLastOneItLoaded() {
        // A one-element array lets the anonymous subclass read the counter that the loop below
        // advances.
        int[] revision = {1};
        SocialProvider social = new SocialProvider("42", "key", null, false, null, null) {
            @Override
            public Observable<AttendeeStreamResponse> attendeeAllStream(String cursor) {
                // the attendee changed at each revision after the cursor, as the server streams them
                return json(Integer.parseInt(cursor) < revision[0] ? "{\"cursor\":\"" + revision[0] + "\",\"items\":[{\"id\":\"a"
                        + revision[0] + "\"}]}" : "{\"cursor\":\"" + cursor + "\",\"items\":[]}", AttendeeStreamResponse.class);
            }
        };
        HandlerThread commitThread = new HandlerThread("commit");
        commitThread.start();
        AttendeesReactiveDataset dataset = new AttendeesReactiveDataset(social,
                RuntimeEnvironment.getApplication().getSharedPreferences("stage", Context.MODE_PRIVATE), mapper, new Handler(commitThread.getLooper()));
        // For each revision n from 1 to 3, the stub returns attendee a<n> with cursor n only when
        // the request's cursor is below n. Otherwise it returns an empty page with the same
        // cursor. Ending with three items and cursor 3 shows that each load resumed from the
        // cursor stored by the previous one.
        for (; revision[0] <= 3; revision[0]++) {
            dataset.updateAttendees().toBlocking().last();
        }
        assertEquals("3", dataset.getCached().toBlocking().first().cursor);
        assertEquals(3, dataset.getCached().toBlocking().first().items.size());
    }

    /**
     * A named subclass so that Jackson knows the map's value type when parsing the eventCards
     * answer.
     */
    static class EventCardsMap extends HashMap<String, EventCardResponse> {
    }

    private <T> Observable<T> json(String json, Class<T> type) {
        return Observable.fromCallable(() -> mapper.readValue(json, type));
    }
}
