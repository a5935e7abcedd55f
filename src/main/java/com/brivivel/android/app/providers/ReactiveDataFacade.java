/*
 * Gives screens one object for several shared datasets, with no logic of its own: each update
 * method returns the matching dataset's update() stream, and each get method returns its
 * getUpdates() stream, the two list streams filtered through RxUtils.notNull. The facade keeps
 * only references to the datasets. Those references are package-private fields that
 * ReactiveDataFacade_Factory fills through its MembersInjector right after construction, so every
 * method depends on that injection having run.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.List;

import rx.Observable;

/**
 * One entry to the datasets that several screens share; all fields are injected after
 * construction.
 */
@AppStageScope
public class ReactiveDataFacade {
    /**
     * Package-private so the members injector can assign these fields directly; no constructor
     * sets them.
     */
    SponsorAdsReactiveDataset sponsorAdsDataset;
    NotificationsReactiveDataset notificationsDataset;
    EventTuplesReactiveDataset eventTuplesDataset;
    TimelineReactiveDataset timelineDataset;
    AttendeesReactiveDataset attendeesDataset;
    SharedPreferences globalPrefs;
    SharedPreferences eventPrefs;

    /**
     * Empty on purpose: the factory calls it and then injects the fields, so nothing may use the
     * datasets from here.
     */
    ReactiveDataFacade() {
    }

    /**
     * Returns the event-tuple dataset's update() stream unchanged.
     */
    public Observable<List<EventCardTuple>> updateEventTuplesList() {
        return eventTuplesDataset.update();
    }

    /** The stored event tuples, then each newer list. */
    public Observable<List<EventCardTuple>> getEventTuplesListUpdates() {
        // Only what RxUtils.notNull lets through reaches subscribers here.
        return eventTuplesDataset.getUpdates().filter(RxUtils.notNull);
    }

    public Observable<List<Notification>> updateNotifications() {
        return notificationsDataset.update();
    }

    public Observable<List<Notification>> getNotifications() {
        // Same RxUtils.notNull filter as the event tuples, applied to the notifications stream.
        return notificationsDataset.getUpdates().filter(RxUtils.notNull);
    }

    public Observable<TimeLineResponse> updateTimeline() {
        return timelineDataset.update();
    }

    /** The stored timeline, then each newer one. */
    public Observable<TimeLineResponse> getTimelineUpdates() {
        // Not filtered through RxUtils.notNull, unlike the list streams, so whatever the dataset
        // emits is passed on as is.
        return timelineDataset.getUpdates();
    }

    /**
     * Uses getUpdatesAttendees() rather than getUpdates(), and has no matching update method in
     * this facade.
     */
    public Observable<List<Attendee>> getAttendeeAllUpdates() {
        return attendeesDataset.getUpdatesAttendees();
    }
}
