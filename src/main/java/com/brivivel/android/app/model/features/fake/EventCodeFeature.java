package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Menu entry built locally rather than parsed from config, under the fixed id "event-code".
 */
public class EventCodeFeature extends Feature {

    public EventCodeFeature(Context context) {
        id = "event-code";
        // Not listed among Feature's subtypes; parsing this type from config would give a plain
        // Feature.
        type = "feature-event-code";
        icon = "event-code";
        name = context.getString(R.string.event_code);
    }
}
