package com.brivivel.android.app.fragments.event;

import android.view.View;

/**
 * Click listener that forwards the clicked view and its fragment to
 * EventCardFragment.onCheckInClick.
 */
final class CheckInClickListener implements View.OnClickListener {

    private final EventCardFragment fragment;

    private CheckInClickListener(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EventCardFragment fragment) {
        return new CheckInClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Only the fragment is captured, so no card travels with this click; onCheckInClick gets
        // the fragment and view.
        EventCardFragment.onCheckInClick(fragment, v);
    }

}
