package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Routes a stream error to EventCardFragment.onCardLoadError for the fragment it was created with.
 */
final class CardLoadErrorAction implements Action1<Throwable> {

    private final EventCardFragment fragment;

    private CardLoadErrorAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(EventCardFragment fragment) {
        return new CardLoadErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        // The throwable is passed on unchanged; what to show or log for it is decided by
        // onCardLoadError.
        EventCardFragment.onCardLoadError(fragment, throwable);
    }

}
