package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Menu entry built locally rather than parsed from config, under the fixed id "events".
 */
public class EventFeature extends Feature {

    /**
     * Needs a Context only for the localised name; the other fields never come from config.
     */
    public EventFeature(Context context) {
        id = "events";
        type = "feature-events";
        icon = "events";
        name = context.getString(R.string.events);
    }
}
