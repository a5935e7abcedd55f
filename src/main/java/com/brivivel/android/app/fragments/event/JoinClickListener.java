package com.brivivel.android.app.fragments.event;

import android.view.View;

import com.brivivel.android.app.model.events.EventCard;

/**
 * Click listener bound to one fragment and one card; forwards the clicked view to
 * EventCardFragment.onJoinClick.
 */
final class JoinClickListener implements View.OnClickListener {

    private final EventCardFragment fragment;
    private final EventCard card;

    private JoinClickListener(EventCardFragment fragment, EventCard card) {
        this.fragment = fragment;
        this.card = card;
    }

    public static View.OnClickListener create(EventCardFragment fragment, EventCard card) {
        return new JoinClickListener(fragment, card);
    }

    @Override
    public void onClick(View v) {
        // The card given to create is passed on every click, so a listener made for one card never
        // joins another.
        EventCardFragment.onJoinClick(fragment, card, v);
    }

}
