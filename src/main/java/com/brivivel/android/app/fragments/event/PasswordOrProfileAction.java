/*
 * Adapts the fragment's static password-or-profile step to an RxJava Action1, with the fragment
 * and a card fixed at creation.
 */
package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Action1;

/**
 * Stream action that passes each emitted card-and-flag pair, together with the card captured at
 * creation, to EventCardFragment.askPasswordOrCheckProfile.
 */
final class PasswordOrProfileAction implements Action1<Pair<EventCard, Boolean>> {

    private final EventCardFragment fragment;
    private final EventCard card;

    private PasswordOrProfileAction(EventCardFragment fragment, EventCard card) {
        this.fragment = fragment;
        this.card = card;
    }

    public static Action1<Pair<EventCard, Boolean>> create(EventCardFragment fragment, EventCard card) {
        return new PasswordOrProfileAction(fragment, card);
    }

    @Override
    public void call(Pair<EventCard, Boolean> cardProtected) {
        // Passes both the captured card and the whole emitted pair; nothing here checks that the
        // pair's card is the captured one.
        EventCardFragment.askPasswordOrCheckProfile(fragment, card, cardProtected);
    }

}
