package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Passes each emitted Long value to EventPasswordFragment.handleLongValue for the captured
 * fragment.
 */
final class PasswordLongHandler implements Action1<Long> {

    private final EventPasswordFragment fragment;

    private PasswordLongHandler(EventPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Long> create(EventPasswordFragment fragment) {
        return new PasswordLongHandler(fragment);
    }

    @Override
    public void call(Long aLong) {
        EventPasswordFragment.handleLongValue(fragment, aLong);
    }

}
