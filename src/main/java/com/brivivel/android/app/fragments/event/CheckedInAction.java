/*
 * Rx callback that forwards each emitted id array to the static EventCardFragment.onCheckedIn. It
 * passes along the fragment and the authenticated flag stored when create ran, so a later change
 * to the flag is not seen by this action.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Like ReloadEventsAction, but also passes the authenticated flag fixed at creation to
 * EventCardFragment.onCheckedIn.
 */
final class CheckedInAction implements Action1<String[]> {

    private final EventCardFragment fragment;
    private final boolean isAuthenticated;

    private CheckedInAction(EventCardFragment fragment, boolean isAuthenticated) {
        this.fragment = fragment;
        this.isAuthenticated = isAuthenticated;
    }

    public static Action1<String[]> create(EventCardFragment fragment, boolean isAuthenticated) {
        return new CheckedInAction(fragment, isAuthenticated);
    }

    @Override
    public void call(String[] ids) {
        EventCardFragment.onCheckedIn(fragment, isAuthenticated, ids);
    }

}
