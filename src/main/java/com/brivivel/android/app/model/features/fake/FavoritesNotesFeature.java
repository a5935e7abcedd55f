package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.base.Feature;

/**
 * Menu entry built locally rather than parsed from config, under the fixed id "favorites".
 */
public class FavoritesNotesFeature extends Feature {

    public FavoritesNotesFeature(Context context) {
        // The id and icon are "favorites", while the name comes from the favorites_notes resource.
        id = "favorites";
        type = "feature-favorites";
        icon = "favorites";
        name = context.getString(R.string.favorites_notes);
    }
}
