package com.brivivel.android.app.utils;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;

public final class FeaturesUtils {
    private FeaturesUtils() {
    }

    /** The drawable that the feature's icon name names; a plain agenda icon for an unknown name. */
    public static int getIconResource(Context context, Feature feature) {
        // getIdentifier returns 0 for a name with no drawable. A null icon skips the lookup and
        // gets the same fallback.
        int id = feature.icon == null ? 0
                : context.getResources().getIdentifier(feature.icon, "drawable", context.getPackageName());
        return id != 0 ? id : android.R.drawable.ic_menu_agenda;
    }
}
