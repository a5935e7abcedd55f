package com.brivivel.android.app.fragments.event;

import android.view.View;

/**
 * Click listener that forwards the clicked view and its fragment to
 * EventCardFragment.onFragmentTap.
 */
final class FragmentTapListener implements View.OnClickListener {

    private final EventCardFragment fragment;

    private FragmentTapListener(EventCardFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EventCardFragment fragment) {
        return new FragmentTapListener(fragment);
    }

    @Override
    public void onClick(View v) {
        EventCardFragment.onFragmentTap(fragment, v);
    }

}
