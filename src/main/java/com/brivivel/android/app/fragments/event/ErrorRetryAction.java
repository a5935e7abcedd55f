package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Hands a stream error to EventCardFragment.retryOnError for the captured fragment.
 */
final class ErrorRetryAction implements Action1<Throwable> {

    private final EventCardFragment fragment;

    private ErrorRetryAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(EventCardFragment fragment) {
        return new ErrorRetryAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        EventCardFragment.retryOnError(fragment, throwable);
    }

}
