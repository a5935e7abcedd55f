package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

/**
 * Passes each emitted profile to EventCardFragment.handleProfile for the captured fragment.
 */
final class ProfileHandler implements Action1<Profile> {

    private final EventCardFragment fragment;

    private ProfileHandler(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Profile> create(EventCardFragment fragment) {
        return new ProfileHandler(fragment);
    }

    @Override
    public void call(Profile profile) {
        EventCardFragment.handleProfile(fragment, profile);
    }

}
