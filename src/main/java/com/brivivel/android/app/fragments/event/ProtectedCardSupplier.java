package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Func0;

/**
 * Deferred supplier: the card-and-protected pair is computed by
 * EventCardFragment.cardWithProtectedFlag on each call, not at creation.
 */
final class ProtectedCardSupplier implements Func0<Pair<EventCard, Boolean>> {

    private final EventCard card;

    private ProtectedCardSupplier(EventCard card) {
        this.card = card;
    }

    public static Func0<Pair<EventCard, Boolean>> create(EventCard card) {
        return new ProtectedCardSupplier(card);
    }

    @Override
    public Pair<EventCard, Boolean> call() {
        // Holds no fragment; with Observable.defer, every subscription calls this again and gets a
        // new pair.
        return EventCardFragment.cardWithProtectedFlag(card);
    }

}
