package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * The event timeline, built locally under the id "timeline"; the hub may rename it.
 */
public class TimeLineFeature extends Feature {

    /**
     * hubSettings may be null. When it is given, its featuresLabels must be non-null; HubSettings
     * starts that map empty.
     */
    public TimeLineFeature(HubSettings hubSettings, Context context) {
        id = "timeline";
        type = "feature-timeline";
        icon = "timeline";
        // The hub's "timeline" label wins; null or empty falls back to the string resource.
        name = hubSettings != null ? hubSettings.featuresLabels.get("timeline") : null;
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.timeline);
        }
    }
}
