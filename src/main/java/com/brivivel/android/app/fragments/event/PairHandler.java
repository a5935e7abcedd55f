package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Action1;

/**
 * Passes each zipped tuple-and-downloaded pair to EventCardFragment.handleTuplePair for the
 * captured fragment.
 */
final class PairHandler implements Action1<Pair<EventCardTuple, Boolean>> {

    private final EventCardFragment fragment;

    private PairHandler(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Pair<EventCardTuple, Boolean>> create(EventCardFragment fragment) {
        return new PairHandler(fragment);
    }

    @Override
    public void call(Pair<EventCardTuple, Boolean> eventCardTupleBooleanPair) {
        EventCardFragment.handleTuplePair(fragment, eventCardTupleBooleanPair);
    }

}
