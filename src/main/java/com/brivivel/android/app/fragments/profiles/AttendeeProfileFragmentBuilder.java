package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;

/**
 * Puts the required "attendeeId" argument into a Bundle for AttendeeProfileFragment.
 */
public final class AttendeeProfileFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public AttendeeProfileFragmentBuilder(String attendeeId) {
        // The key must match the one read in injectArguments.
        mArguments.putString("attendeeId", attendeeId);
    }

    /**
     * @return A new instance of the fragment
     */
    public static AttendeeProfileFragment newAttendeeProfileFragment(String attendeeId) {
        return new AttendeeProfileFragmentBuilder(attendeeId).build();
    }

    /**
     * Inject the supplied arguments in the {@link AttendeeProfileFragment}.
     *
     * @param fragment The fragment which arguments to inject
     */
    public static final void injectArguments(AttendeeProfileFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        // A null id passed to the constructor still passes this check, because the key is present;
        // attendeeId is then null.
        if (!args.containsKey("attendeeId")) {
            throw new IllegalStateException("required argument attendeeId is not set");
        }
        fragment.attendeeId = args.getString("attendeeId");
    }

    public AttendeeProfileFragment build() {
        AttendeeProfileFragment fragment = new AttendeeProfileFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Set the arguments on an existing external instance of the fragment
     */
    public <F extends AttendeeProfileFragment> F build(F f) {
        // For an instance of a subclass; the same arguments are set on it as in build().
        f.setArguments(mArguments);
        return f;
    }
}
