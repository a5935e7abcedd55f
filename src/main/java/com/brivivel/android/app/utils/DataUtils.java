package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

public final class DataUtils {
    private DataUtils() {
    }

    /** Items split into titled groups; groups are in display order. */
    public static class SortedData<T> {
        /**
         * Titles are listed in first-seen order. Callers add already sorted items, so this is the
         * display order.
         */
        public final List<String> groups = new ArrayList<>();
        public final Map<String, List<T>> data = new HashMap<>();

        /**
         * Items keep insertion order within a group. A group is created and listed with its first
         * item.
         */
        public void add(String group, T item) {
            List<T> items = data.get(group);
            if (items == null) {
                items = new ArrayList<>();
                data.put(group, items);
                groups.add(group);
            }
            items.add(item);
        }
    }

    /**
     * Events by start, earliest first, grouped by the month they start in; events without a start
     * date come last under the plain "Events" title.
     */
    public static SortedData<EventCardTuple> sortEvents(Context context, List<EventCardTuple> events) {
        // Sorts a copy, so the caller's list keeps its own order.
        List<EventCardTuple> sorted = new ArrayList<>(events);
        // The sort is stable: events with an equal start keep their input order, and undated
        // events, keyed Long.MAX_VALUE, go last.
        Collections.sort(sorted, (a, b) -> Long.compare(startMillis(a), startMillis(b)));
        SortedData<EventCardTuple> result = new SortedData<>();
        for (EventCardTuple tuple : sorted) {
            long start = startMillis(tuple);
            // The title is month and year in the device's time zone, so all events starting in the
            // same month of the same year share a group.
            result.add(start == Long.MAX_VALUE ? context.getString(R.string.events)
                    : DateUtils.formatDateTime(context, start, DateUtils.FORMAT_SHOW_DATE
                    | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR), tuple);
        }
        return result;
    }

    /**
     * Sessions by start, earliest first, grouped under the title that group gives each.
     */
    public static SortedData<Session> sortSessions(List<Session> sessions, Func1<Session, String> group) {
        List<Session> sorted = new ArrayList<>(sessions);
        // Every session needs a non-null startTime; comparing a null throws NullPointerException.
        Collections.sort(sorted, (a, b) -> a.startTime.compareTo(b.startTime));
        SortedData<Session> result = new SortedData<>();
        for (Session session : sorted) {
            // A group is listed where its earliest session falls. Later sessions join that group's
            // list even when other groups came in between.
            result.add(group.call(session), session);
        }
        return result;
    }

    /**
     * The items of a config's feature that notes are tagged with and bookmarks point at: the
     * sessions, speakers, exhibitors, sponsors or places; none for other features.
     */
    public static List<? extends Taggable> itemsOf(Feature feature) {
        // Types are tested in this order. Any other feature type, or a matching one whose list is
        // null, gives an empty list.
        List<? extends Taggable> items = feature instanceof ScheduleFeature ? ((ScheduleFeature) feature).sessions
                : feature instanceof SpeakersFeature ? ((SpeakersFeature) feature).speakers
                : feature instanceof ExhibitorsFeature ? ((ExhibitorsFeature) feature).exhibitors
                : feature instanceof SponsorsFeature ? ((SponsorsFeature) feature).sponsors
                : feature instanceof MapFeature ? ((MapFeature) feature).places : null;
        // The empty list cannot be modified.
        return items == null ? Collections.<Taggable>emptyList() : items;
    }

    private static long startMillis(EventCardTuple tuple) {
        // A missing tuple.second or startDate gives Long.MAX_VALUE, which sortEvents treats as
        // having no date.
        return Utils.nullSafe(() -> tuple.second.startDate.toInstant().toEpochMilli(), Long.MAX_VALUE);
    }
}
