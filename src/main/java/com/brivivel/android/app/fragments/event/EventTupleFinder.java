package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.events.EventCardTuple;

import java.util.List;

import rx.functions.Func1;

/**
 * Reduces a loaded tuple list to the single tuple that EventCardFragment.findEventTuple finds
 * for this fragment's event.
 */
final class EventTupleFinder implements Func1<List<EventCardTuple>, EventCardTuple> {

    private final EventCardFragment fragment;

    private EventTupleFinder(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<List<EventCardTuple>, EventCardTuple> create(EventCardFragment fragment) {
        return new EventTupleFinder(fragment);
    }

    @Override
    public EventCardTuple call(List<EventCardTuple> eventCardTuples) {
        // The result replaces the whole list downstream; if findEventTuple returns null, RxJava 1
        // map passes that null on.
        return EventCardFragment.findEventTuple(fragment, eventCardTuples);
    }

}
