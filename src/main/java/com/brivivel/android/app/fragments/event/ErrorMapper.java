/*
 * Exposes EventCardFragment.mapError as one shared, stateless Func1 from Throwable to Throwable;
 * getInstance returns the same object on every call.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Func1;

final class ErrorMapper implements Func1<Throwable, Throwable> {

    private static final ErrorMapper instance = new ErrorMapper();

    private ErrorMapper() {
    }

    public static Func1<Throwable, Throwable> getInstance() {
        return instance;
    }

    @Override
    public Throwable call(Throwable throwable) {
        return EventCardFragment.mapError(throwable);
    }

}
