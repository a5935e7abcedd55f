/*
 * Keeps a list of event and event-card pairs as JSON in SharedPreferences under "event_tuples".
 * refresh fetches the event list from SocialProvider and splits it into groups of ten. For each
 * group, it asks HoustonProvider for the cards and sends the version of each card already cached.
 * All returned pairs are gathered into one list, which becomes the new value. A card the server
 * marks as unchanged (code 304) is taken from the cache instead of being downloaded again.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.internal.util.UtilityFunctions;
import timber.log.Timber;

@AppStageScope
public class EventTuplesReactiveDataset
        extends ReactivePersistentDataset<List<EventCardTuple>, Void> {

    private static final String EVENT_TUPLES = "event_tuples";
    private final SocialProvider socialProvider;
    private final HoustonProvider houstonProvider;

    public EventTuplesReactiveDataset(@ForApplication SharedPreferences preferences,
                                      ObjectMapper mapper,
                                      Handler writeHandler,
                                      SocialProvider socialProvider,
                                      HoustonProvider houstonProvider) {
        super(
            EVENT_TUPLES,
            preferences,
            mapper.getTypeFactory().constructCollectionType(ArrayList.class, EventCardTuple.class),
            mapper,
            writeHandler
        );
        this.socialProvider = socialProvider;
        this.houstonProvider = houstonProvider;
    }

    @Override
    protected Observable<List<EventCardTuple>> refresh(List<EventCardTuple> cached, Void action) {
        return updateEventTuples(cached);
    }

    private Observable<List<EventCardTuple>> updateEventTuples(List<EventCardTuple> cached) {
        // Maps each event id to its cached card. The map is empty when nothing is cached, so every
        // event is then requested with version 0. With duplicate ids, the later tuple wins.
        final Map<String, EventCard> cachedCards = new HashMap<>();
        if (cached != null) {
            for (EventCardTuple cachedTuple : cached) {
                cachedCards.put(cachedTuple.first.id, cachedTuple.second);
            }
        }

        // Event cards are requested in batches of 10 events
        return socialProvider.eventList()
                .map(response -> response.items)
                .flatMapIterable(UtilityFunctions.identity())
                .buffer(10)
                .flatMap(events -> eventCards(events, cachedCards).flatMapIterable(UtilityFunctions.identity()))
                .toList()
                .doOnNext(tuples -> Timber.d("all tuples: %s", tuples.size()));
    }

    /**
     * Returns the pairs for one group of events; it only reads cachedCards and does not change it.
     */
    final Observable<List<EventCardTuple>> eventCards(List<Event> events, Map<String, EventCard> cachedCards) {
        if (events != null && !events.isEmpty()) {
            final HashMap<String, Integer> cardVersions = new HashMap<>();
            final HashMap<String, Event> eventMap = new HashMap<>();
            for (Event event : events) {
                final EventCard cachedCard = cachedCards.get(event.id);
                // An event without a cached card is sent with version 0.
                int eventCardVersion = (cachedCard != null) ? cachedCard.version : 0;

                cardVersions.put(event.id, eventCardVersion);
                eventMap.put(event.id, event);
            }
            return houstonProvider.eventCards(cardVersions)
                    .map(responses -> {
                        List<EventCardTuple> tuples = new ArrayList<>();
                        // An event missing from the response map, or whose code is neither 304 nor
                        // 200 with data, produces no pair and drops out of the list.
                        for (String eventId : responses.keySet()) {
                            EventCardResponse response = responses.get(eventId);
                            // 304: the cached card is still current
                            if (response.code == 304) {
                                // The cached card is reused together with the freshly fetched
                                // event.
                                tuples.add(new EventCardTuple(eventMap.get(eventId), cachedCards.get(eventId)));
                                continue;
                            }
                            if (response.code == 200 && response.data != null) {
                                tuples.add(new EventCardTuple(eventMap.get(eventId), response.data));
                            }
                        }
                        return tuples;
                    });
        }
        // A null or empty group returns an empty list without a request.
        return Observable.just(Collections.<EventCardTuple>emptyList());
    }
}
