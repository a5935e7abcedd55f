/*
 * Adapts the fragment's static go-to-event handler to a View.OnClickListener. The fragment is
 * fixed at creation through the static factory, and the clicked view is passed on unchanged.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

/**
 * Click listener that forwards the clicked view and its fragment to
 * EventCardFragment.onGoToEventClick.
 */
final class GoToEventClickListener implements View.OnClickListener {

    private final EventCardFragment fragment;

    private GoToEventClickListener(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EventCardFragment fragment) {
        return new GoToEventClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        EventCardFragment.onGoToEventClick(fragment, v);
    }

}
