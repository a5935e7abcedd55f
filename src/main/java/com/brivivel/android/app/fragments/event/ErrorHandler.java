package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Routes a stream error to EventCardFragment.handleError for the fragment it was created with.
 */
final class ErrorHandler implements Action1<Throwable> {

    private final EventCardFragment fragment;

    private ErrorHandler(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(EventCardFragment fragment) {
        return new ErrorHandler(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        EventCardFragment.handleError(fragment, throwable);
    }

}
