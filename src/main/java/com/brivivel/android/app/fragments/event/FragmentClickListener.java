package com.brivivel.android.app.fragments.event;

import android.view.View;

/**
 * Click listener that forwards the clicked view and its fragment to
 * EventCardFragment.onFragmentClick.
 */
final class FragmentClickListener implements View.OnClickListener {

    private final EventCardFragment fragment;

    private FragmentClickListener(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EventCardFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        EventCardFragment.onFragmentClick(fragment, v);
    }

}
