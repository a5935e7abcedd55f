/*
 * Adapts the fragment's static showCard to an RxJava Action1, with the fragment fixed at creation.
 */
package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Action1;

/**
 * Passes each tuple-and-login pair to EventCardFragment.showCard for the captured fragment.
 */
final class ShowCardAction implements Action1<Pair<EventCardTuple, Boolean>> {

    private final EventCardFragment fragment;

    private ShowCardAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Pair<EventCardTuple, Boolean>> create(EventCardFragment fragment) {
        return new ShowCardAction(fragment);
    }

    @Override
    public void call(Pair<EventCardTuple, Boolean> eventCardTupleBooleanPair) {
        // Passes the pair on unchanged; its Boolean comes from the upstream stream and only
        // showCard interprets it.
        EventCardFragment.showCard(fragment, eventCardTupleBooleanPair);
    }

}
