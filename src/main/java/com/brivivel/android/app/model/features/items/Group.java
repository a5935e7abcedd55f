package com.brivivel.android.app.model.features.items;

import android.content.Context;

import com.brivivel.android.app.R;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A group of map places; icon names the drawable its places are marked with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Group implements Serializable {
    /**
     * Config group ids must differ from this, or a real group would merge with the uncategorized
     * one.
     */
    public static final String UNCATEGORIZED_ID = "id_uncategorized";

    public String id;
    public String name;
    public String icon;

    /** The group of places that have none. */
    public static Group uncategorized(Context context) {
        // Built fresh on each call, so compare groups by id, not by reference. Its icon stays
        // null, so places show the platform map icon.
        Group group = new Group();
        group.id = UNCATEGORIZED_ID;
        group.name = context.getString(R.string.uncategorized);
        return group;
    }

    @Override
    public String toString() {
        return "Group{" + id + " " + name + "}";
    }
}
