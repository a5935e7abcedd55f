package com.brivivel.android.app.fragments.event;

import android.view.View;

/**
 * Click listener that forwards the clicked view and its fragment to
 * EventCardFragment.onLoginClick.
 */
final class LoginClickListener implements View.OnClickListener {

    private final EventCardFragment fragment;

    private LoginClickListener(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EventCardFragment fragment) {
        return new LoginClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Holds only the fragment reference; one instance can serve several views, since the
        // clicked one is passed on.
        EventCardFragment.onLoginClick(fragment, v);
    }

}
