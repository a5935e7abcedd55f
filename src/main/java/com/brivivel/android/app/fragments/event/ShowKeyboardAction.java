/*
 * Rx callback for a Long stream that holds one EventPasswordFragment. Every emitted value goes
 * with that fragment to the static EventPasswordFragment.showKeyboard, which decides what the
 * value means.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Passes each timer tick to EventPasswordFragment.showKeyboard for the captured fragment.
 */
final class ShowKeyboardAction implements Action1<Long> {

    private final EventPasswordFragment fragment;

    private ShowKeyboardAction(EventPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Long> create(EventPasswordFragment fragment) {
        return new ShowKeyboardAction(fragment);
    }

    @Override
    public void call(Long tick) {
        EventPasswordFragment.showKeyboard(fragment, tick);
    }

}
