package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Func0;

/**
 * Deferred supplier: the card-and-flag pair is computed by EventCardFragment.supplyCardValue on
 * each call, not at creation.
 */
final class CardValueSupplier implements Func0<Pair<EventCard, Boolean>> {

    private final EventCard card;

    private CardValueSupplier(EventCard card) {
        this.card = card;
    }

    public static Func0<Pair<EventCard, Boolean>> create(EventCard card) {
        return new CardValueSupplier(card);
    }

    @Override
    public Pair<EventCard, Boolean> call() {
        return EventCardFragment.supplyCardValue(card);
    }

}
