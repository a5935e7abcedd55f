/*
 * Adapts FindEventFragment.onEventsLoadError to an RxJava Action1 for submitCode's subscription,
 * so a failed load shows an alert on the captured fragment.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

final class FindEventErrorHandler implements Action1<Throwable> {

    private final FindEventFragment fragment;

    private FindEventErrorHandler(FindEventFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(FindEventFragment fragment) {
        return new FindEventErrorHandler(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        FindEventFragment.onEventsLoadError(fragment, throwable);
    }

}
