package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Func2;

/**
 * Stateless singleton used as a zip function, pairing each tuple with its downloaded flag without
 * changing either.
 */
final class TupleFlagZipper implements Func2<EventCardTuple, Boolean, Pair<EventCardTuple, Boolean>> {

    private static final TupleFlagZipper instance = new TupleFlagZipper();

    private TupleFlagZipper() {
    }

    public static Func2<EventCardTuple, Boolean, Pair<EventCardTuple, Boolean>> getInstance() {
        return instance;
    }

    @Override
    public Pair<EventCardTuple, Boolean> call(EventCardTuple substream, Boolean downloaded) {
        return Pair.create(substream, downloaded);
    }

}
