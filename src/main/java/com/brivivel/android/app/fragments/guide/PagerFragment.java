package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Screen of a feature shown in pages (news, twitter, exhibit map), titled with the feature's name.
 */
public class PagerFragment extends BaseAppFragment {
    private static final String ARG_FEATURE_ID = "PagerFragment.ARG_FEATURE_ID";
    private static final String ARG_FEATURE_NAME = "PagerFragment.ARG_FEATURE_NAME";
    private static final String ARG_MAP = "PagerFragment.ARG_MAP";

    /**
     * Same as newInstance(feature, false), for a feature that is not a map.
     */
    public static PagerFragment newInstance(Feature feature) {
        return newInstance(feature, false);
    }

    /**
     * @param map whether the feature is a map (the exhibit map)
     */
    public static PagerFragment newInstance(Feature feature, boolean map) {
        // Only the feature's id, its name and the flag are stored, not the Feature object itself.
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, feature.id);
        args.putString(ARG_FEATURE_NAME, feature.name);
        args.putBoolean(ARG_MAP, map);
        PagerFragment fragment = new PagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title is the feature name saved when the fragment was created.
     */
    @Override
    public String getTitle(Context context) {
        return getArguments().getString(ARG_FEATURE_NAME);
    }
}
