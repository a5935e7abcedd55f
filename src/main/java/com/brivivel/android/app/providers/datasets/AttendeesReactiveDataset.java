/*
 * Keeps the full attendee list as JSON in SharedPreferences under one key and refreshes it
 * incrementally from the paged attendee stream of SocialProvider, starting at the cursor saved in
 * the cached response. update starts a single load at a time, guarded by a one-permit semaphore,
 * and writes the merged result into the cache fields and preferences. It replays that result to
 * every subscriber. getAttendeeUpdates searches each list update for one attendee; if that search
 * fails, it forces a reload and searches the new list.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeStreamResponse;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import timber.log.Timber;

@AppStageScope
public class AttendeesReactiveDataset extends ReactivePersistentDataset<AttendeeStreamResponse, Void> {

    /**
     * With one permit, a second update blocks on its io thread until the running load terminates
     * and doOnTerminate releases the permit.
     */
    final Semaphore attendeesLoadingLock = new Semaphore(1);
    private static final String ATTENDEE_ALL = "attendee_all";
    private final SocialProvider socialProvider;

    public AttendeesReactiveDataset(SocialProvider socialProvider,
                               SharedPreferences preferences,
                               ObjectMapper mapper,
                               Handler writeHandler) {
        super(AttendeesReactiveDataset.ATTENDEE_ALL, preferences,
                mapper.constructType(AttendeeStreamResponse.class),
                mapper,
                writeHandler);
        this.socialProvider = socialProvider;
    }
    /**
     * In RxJava 1, first with a predicate errors when no attendee has the id. onErrorResumeNext
     * then runs one full update and searches that result instead, so an attendee missing from the
     * cache triggers a reload rather than an error.
     */
    public Observable<Attendee> getAttendeeUpdates(String attendeeId) {
        return getUpdatesAttendees()
                .flatMap(attendees -> Observable.from(attendees).first(attendee -> attendee.id.equals(attendeeId)))
                .onErrorResumeNext(error -> {
                    Timber.e(error, "error fetching owner details, try to reload attendee list");
                    return updateAttendees()
                            .flatMap(attendees -> Observable.from(attendees).first(attendee -> attendee.id.equals(attendeeId)));
                });
    }

    public Observable<List<Attendee>> updateAttendees() {
        return update().map(AttendeeStreamResponse::getItems);
    }

    public Observable<List<Attendee>> getUpdatesAttendees() {
        return getUpdates().map(AttendeeStreamResponse::getItems);
    }

    /**
     * The cached value passed in is ignored here; refresh goes through update, so it takes the
     * same lock and persists in the same way.
     */
    @Override
    protected Observable<AttendeeStreamResponse> refresh(AttendeeStreamResponse cached, Void action) {
        return update(action);
    }

    @Override
    public Observable<AttendeeStreamResponse> update(Void action) {
        // Only one load of attendees runs at a time
        Observable<AttendeeStreamResponse> attendeesLoad =
                Observable.defer(() -> {
                            // The wait ignores interrupts, so the load always holds the permit
                            // that the later release gives back.
                            attendeesLoadingLock.acquireUninterruptibly();
                            return loadAllAttendeeWithCursor();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(scheduler)
                        .doOnNext(result -> {
                            try {
                                String json = mapper.writeValueAsString(result);
                                cachedValue = result;
                                cachedJson = json;
                                // commit returns false when the write did not reach disk, and the
                                // loop repeats with no bound until it returns true.
                                while (!preferences.edit().putString(key, json).commit()) {
                                    Timber.d("changes didn't committed for %s, retrying...", key);
                                }
                            } catch (JsonProcessingException e) {
                                Timber.e(e, "can not save updated result %s for key %s", result, key);
                            }
                        });

        // cache makes the load run once and hands the same result to the internal subscriber and
        // to every caller who subscribes.
        Observable<AttendeeStreamResponse> update =
                attendeesLoad
                        .doOnTerminate(this.attendeesLoadingLock::release)
                        .observeOn(Schedulers.computation())
                        .cache();

        // Subscribing here starts the load immediately, even if the caller never subscribes;
        // errors on this path are only logged.
        Subscription subscription = update.subscribe(response -> {},
                error -> Timber.e(error, "error happened while updating '%s'", key));

        // When the caller unsubscribes, the internal subscription is dropped too.
        return update.doOnUnsubscribe(subscription::unsubscribe);
    }

    final Observable<AttendeeStreamResponse> loadAllAttendeeWithCursor() {

        // Blocks the calling io thread to read the cached response; a read error counts as nothing
        // cached.
        AttendeeStreamResponse cached = getCached().onErrorReturn(error -> null).toBlocking().first();

        String cursor;
        if (cached != null) {
            cursor = cached.cursor;
        } else {
            // With no cached response, the stream starts from cursor "0".
            cursor = "0";
        }
        Timber.d("Attendees saved cursor %s", cursor);

        Observable<AttendeeStreamResponse> attendeesStream =
                RxUtils.loadStreamableFromLastCursor(
                        cursor,
                        socialProvider::attendeeAllStream);

        Observable<AttendeeStreamResponse> cachedAsObservable =
                cached != null ? Observable.just(cached) : Observable.empty();

        // Join the loaded pages and the cached response into one, one entry per attendee id
        return Observable.concat(attendeesStream, cachedAsObservable).toList().flatMap(responses -> {
            // For example, two loaded pages plus a cached response give a size of 3, and index 3 -
            // 2 = 1 picks the second loaded page. Because distinct keeps the first entry per id
            // and loaded pages come before the cached one, newly loaded attendees replace cached
            // ones with the same id.
            if (responses != null && !responses.isEmpty()) {
                // Cursor of the last loaded page (the cached response comes after it) is stored
                // for the next incremental load.
                String lastCursor = responses.get(responses.size() - (cached != null ? 2 : 1)).cursor;
                return Observable.from(responses)
                        .flatMapIterable(AttendeeStreamResponse::getItems)
                        .distinct(attendee -> attendee.id)
                        .toList()
                        .map(attendees -> AttendeeStreamResponse.create(lastCursor, attendees));
            }
            // Nothing loaded and nothing cached yields an empty list with cursor "0".
            return Observable.just(AttendeeStreamResponse.create("0", new ArrayList<>()));
        });
    }
}
