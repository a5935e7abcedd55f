package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Passes a permissions array to EventCardFragment.handlePermissions for the captured fragment.
 */
final class PermissionsHandler implements Action1<String[]> {

    private final EventCardFragment fragment;

    private PermissionsHandler(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<String[]> create(EventCardFragment fragment) {
        return new PermissionsHandler(fragment);
    }

    @Override
    public void call(String[] permissions) {
        EventCardFragment.handlePermissions(fragment, permissions);
    }

}
