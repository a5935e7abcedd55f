/*
 * Adapts the fragment's static checkInOrCompleteProfile to an RxJava Action1 with the fragment
 * fixed at creation, so it can subscribe to a profile stream; each emitted profile triggers one
 * call.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

/**
 * Passes each emitted profile to EventCardFragment.checkInOrCompleteProfile for the captured
 * fragment.
 */
final class ProfileCompletionAction implements Action1<Profile> {

    private final EventCardFragment fragment;

    private ProfileCompletionAction(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Profile> create(EventCardFragment fragment) {
        return new ProfileCompletionAction(fragment);
    }

    @Override
    public void call(Profile profile) {
        EventCardFragment.checkInOrCompleteProfile(fragment, profile);
    }

}
