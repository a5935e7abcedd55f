/*
 * Adapts the fragment's static check-in error handler to an RxJava Action1, so it can serve as an
 * onError callback with the fragment fixed at creation.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Hands a stream error to EventCardFragment.onCheckInError for the captured fragment.
 */
final class CheckInErrorAction implements Action1<Throwable> {

    private final EventCardFragment fragment;

    private CheckInErrorAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(EventCardFragment fragment) {
        return new CheckInErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        EventCardFragment.onCheckInError(fragment, throwable);
    }

}
