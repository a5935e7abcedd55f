/*
 * Builds a people feature directly in code. Its id, type and icon are fixed, its name comes from
 * hub settings or a string resource, and the given attendee list is exposed both as bookmarkable
 * items and as taggable items.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FakeAttendeeFeature extends Feature implements BookmarkableFeature<Attendee>,
        HasTaggableItems {

    public List<Attendee> attendees;

    public FakeAttendeeFeature(HubSettings hubSettings, Context context) {
        // Delegates with an immutable empty list, so this feature has no attendees and any attempt
        // to add to that list would throw.
        this(Collections.emptyList(), hubSettings, context);
    }

    public FakeAttendeeFeature(List<Attendee> attendees, HubSettings hubSettings, Context context) {
        this.attendees = attendees;
        id = "attendee";
        type = "feature-people";
        icon = "attendee";
        name = getFeatureName(hubSettings, context);
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        // Returns the field itself rather than a copy, so callers share the same list as this
        // feature.
        return attendees;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // A new list is needed because a List<Attendee> cannot be returned as a List<Taggable>;
        // changing the returned list leaves attendees untouched.
        return new ArrayList<>(attendees);
    }

    /**
     * Uses the label stored under "people" only when hubSettings is non-null and the label is
     * non-empty; a missing entry, null or empty string all fall back to the localized people
     * resource.
     */
    public static String getFeatureName(HubSettings hubSettings, Context context) {
        String name = null;
        if (hubSettings != null) {
            name = hubSettings.featuresLabels.get("people");
        }
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.people);

        }
        return name;
    }

}
