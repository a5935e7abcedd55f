package com.brivivel.android.app.fragments.event;

import android.util.Pair;

import com.brivivel.android.app.model.events.EventCardTuple;

import rx.functions.Func2;

/**
 * Stateless singleton used as a combine function, pairing each tuple with the login flag without
 * changing either.
 */
final class TupleLoginPairer implements Func2<EventCardTuple, Boolean, Pair<EventCardTuple, Boolean>> {

    /**
     * Holds no state, so one shared instance serves every stream.
     */
    private static final TupleLoginPairer instance = new TupleLoginPairer();

    private TupleLoginPairer() {
    }

    public static Func2<EventCardTuple, Boolean, Pair<EventCardTuple, Boolean>> getInstance() {
        return instance;
    }

    @Override
    public Pair<EventCardTuple, Boolean> call(EventCardTuple tuple, Boolean logined) {
        // Pair.create accepts null, so a null tuple or login flag is paired as is and passed
        // downstream.
        return Pair.create(tuple, logined);
    }

}
