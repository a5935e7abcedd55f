/*
 * Rx callback holding one fragment. Each emitted id array goes unchanged, together with that
 * fragment, to the static EventCardFragment.reloadEvents, so each fragment instance needs its own
 * create call.
 */
package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Passes the check-in's id array to EventCardFragment.reloadEvents for the captured fragment.
 */
final class ReloadEventsAction implements Action1<String[]> {

    private final EventCardFragment fragment;

    private ReloadEventsAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<String[]> create(EventCardFragment fragment) {
        return new ReloadEventsAction(fragment);
    }

    @Override
    public void call(String[] ids) {
        EventCardFragment.reloadEvents(fragment, ids);
    }

}
