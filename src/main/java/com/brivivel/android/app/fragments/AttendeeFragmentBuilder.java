package com.brivivel.android.app.fragments;

import android.os.Bundle;

/**
 * Puts the required "title" argument into a Bundle for AttendeeFragment.
 */
public final class AttendeeFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public AttendeeFragmentBuilder(String title) {
        mArguments.putString("title", title);
    }

    /**
     * @return A new instance of the fragment
     */
    public static AttendeeFragment newAttendeeFragment(String title) {
        return new AttendeeFragmentBuilder(title).build();
    }

    /**
     * Inject the supplied arguments in the {@link AttendeeFragment}.
     *
     * @param fragment The fragment which arguments to inject
     */
    public static final void injectArguments(AttendeeFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set");
        }
        // The title is required; a fragment built without it fails here rather than later with a
        // null title.
        if (!args.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        fragment.title = args.getString("title");
    }

    public AttendeeFragment build() {
        AttendeeFragment fragment = new AttendeeFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Set the arguments on an existing external instance of the fragment
     */
    public <F extends AttendeeFragment> F build(F f) {
        f.setArguments(mArguments);
        return f;
    }
}
