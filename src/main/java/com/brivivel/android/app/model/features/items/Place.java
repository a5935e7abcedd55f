package com.brivivel.android.app.model.features.items;

import android.content.Context;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A place on a map. groupId names its group in the map feature; group is that group, set by
 * AppStageConfig.postParseValidate, and null when the place has no known group.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Place implements Identifiable, Taggable, Serializable {
    public String id;
    public String name;
    public String description;
    @JsonProperty
    public String groupId;
    public Group group;

    @Override
    public String getId() {
        return id;
    }

    @JsonIgnore
    @Override
    public String getTitle() {
        return name;
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return null;
    }

    /** Places without a known group count as uncategorized. */
    @JsonIgnore
    public String getGroupId() {
        // Gives the linked group's id, not the raw groupId. An unmatched groupId therefore yields
        // UNCATEGORIZED_ID.
        return group != null ? group.id : Group.UNCATEGORIZED_ID;
    }

    @JsonIgnore
    public Group getPlaceGroup(Context context) {
        // Returns a new uncategorized Group on every call, so match groups by id.
        return group != null ? group : Group.uncategorized(context);
    }

    /** The drawable named by the group's icon, or the platform map icon when there is none. */
    @JsonIgnore
    public int getGroupIcon(Context context) {
        String icon = group != null ? group.icon : null;
        // getIdentifier returns 0 for a name it does not find, and that also falls back to the map
        // icon.
        int res = icon == null ? 0
                : context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        return res != 0 ? res : android.R.drawable.ic_dialog_map;
    }
}
