/*
 * Works out which place groups of a map feature actually occur in a list of places. A group counts
 * when some place has a non-empty group id that is one of the feature's groups or the
 * uncategorized id. Duplicates by id are dropped, and the result is sorted with
 * MapFeature.GROUPS_SORT_FUNC.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class MapFiltersHelper {

    public static boolean hasFilters(List<Place> places, MapFeature feature, Context context) {
        List<Group> groupsList = getUniqueGroups(places, feature, context);
        // One group or none leaves nothing to choose between, so filters are offered only when
        // there are two or more distinct groups.
        return groupsList.size() > 1;
    }

    public static ArrayList<Group> getUniqueGroups(List<Place> places, MapFeature feature, Context context) {
        // Known groups by id, plus the uncategorized group
        Map<String, Group> groupMap = new HashMap<>(feature.groups.size());
        for (Group group : feature.groups) {
            groupMap.put(group.id, group);
        }
        groupMap.put("id_uncategorized", Group.uncategorized(context));

        final ArrayList<Group> groups = new ArrayList<>();
        final Set<String> ids = new HashSet<>();

        // With group ids g1, g1, empty, an unknown gX and g2, only g1 and g2 are kept, each taken
        // from the first place that carries it.
        for (Place place : places) {
            final String placeGroupId = place.getGroupId();
            if (!TextUtils.isEmpty(placeGroupId)
                    && !ids.contains(placeGroupId)
                    && groupMap.containsKey(placeGroupId))
            {
                ids.add(placeGroupId);
                // The group object comes from the place itself, not from groupMap; groupMap only
                // decides membership.
                groups.add(place.getPlaceGroup(context));
            }
        }

        Timber.d("Groups -> %s", groups);

        Collections.sort(groups, MapFeature.GROUPS_SORT_FUNC::call);
        return groups;
    }
}
