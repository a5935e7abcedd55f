package com.brivivel.android.app.fragments.event;

import android.view.View;

/**
 * Click listener that forwards the clicked view and its fragment to
 * EventCardFragment.onFragmentViewClick.
 */
final class FragmentViewClickListener implements View.OnClickListener {

    private final EventCardFragment fragment;

    private FragmentViewClickListener(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EventCardFragment fragment) {
        return new FragmentViewClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        EventCardFragment.onFragmentViewClick(fragment, v);
    }

}
