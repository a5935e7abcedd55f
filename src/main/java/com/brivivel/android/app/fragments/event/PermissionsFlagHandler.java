package com.brivivel.android.app.fragments.event;

import rx.functions.Action1;

/**
 * Like PermissionsHandler, but also passes the flag fixed at creation to
 * EventCardFragment.handlePermissionsWithFlag.
 */
final class PermissionsFlagHandler implements Action1<String[]> {

    private final EventCardFragment fragment;
    private final boolean flag;

    private PermissionsFlagHandler(EventCardFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    public static Action1<String[]> create(EventCardFragment fragment, boolean flag) {
        return new PermissionsFlagHandler(fragment, flag);
    }

    @Override
    public void call(String[] permissions) {
        EventCardFragment.handlePermissionsWithFlag(fragment, flag, permissions);
    }

}
