/*
 * Shows one about section as plain scrolling text. newInstance stores the feature name, title and
 * content in the arguments bundle. onCreateView builds a padded TextView inside a ScrollView from
 * the title and content, and getTitle returns the feature name. Keeping the values in arguments
 * rather than in fields lets them survive the fragment being recreated.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * One section of an about feature: its title and text, under the feature's name.
 */
public class AboutDetailsFragment extends BaseAppFragment {
    private static final String ARG_FEATURE_NAME = "AboutDetailsFragment.ARG_FEATURE_NAME";
    private static final String ARG_TITLE = "AboutDetailsFragment.ARG_TITLE";
    private static final String ARG_CONTENT = "AboutDetailsFragment.ARG_CONTENT";

    public static AboutDetailsFragment newInstance(String featureName, String title, String content) {
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_NAME, featureName);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        AboutDetailsFragment fragment = new AboutDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_normal);
        textView.setPadding(padding, padding, padding, padding);
        // Title and content are joined with a blank line between them. A null value is
        // concatenated as the text "null", so title "Wi-Fi" with no content shows Wi-Fi, a blank
        // line, then null.
        textView.setText(getArguments().getString(ARG_TITLE) + "\n\n" + getArguments().getString(ARG_CONTENT));
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(textView);
        return scrollView;
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(ARG_FEATURE_NAME);
    }
}
