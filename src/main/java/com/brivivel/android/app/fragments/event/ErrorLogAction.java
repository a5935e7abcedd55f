package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Hands a stream error to EventCardFragment.logError for the captured fragment.
 */
final class ErrorLogAction implements Action1<Throwable> {

    private final EventCardFragment fragment;

    private ErrorLogAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(EventCardFragment fragment) {
        return new ErrorLogAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        EventCardFragment.logError(fragment, throwable);
    }

}
