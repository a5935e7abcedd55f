/*
 * Adapts the fragment's static profile-error handler to an RxJava Action1 for use as an onError
 * callback, with the fragment fixed at creation through the static factory.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Hands a stream error to EventCardFragment.onProfileError for the captured fragment.
 */
final class ProfileErrorAction implements Action1<Throwable> {

    private final EventCardFragment fragment;

    private ProfileErrorAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(EventCardFragment fragment) {
        return new ProfileErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        EventCardFragment.onProfileError(fragment, throwable);
    }

}
