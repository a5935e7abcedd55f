package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.List;

import rx.functions.Func2;

/**
 * A map of places, each in one of the feature's groups.
 */
public class MapFeature extends Feature {
    /**
     * Groups with no name sort first under GROUPS_SORT_FUNC, as if their name were empty.
     */
    public List<Group> groups;
    /**
     * A place whose groupId matches none of these groups keeps group null and counts as
     * uncategorized.
     */
    public List<Place> places;

    /** Orders groups by name, ignoring case. */
    public static final Func2<Group, Group, Integer> GROUPS_SORT_FUNC =
            (first, second) -> String.CASE_INSENSITIVE_ORDER.compare(
                    first.name == null ? "" : first.name, second.name == null ? "" : second.name);
}
