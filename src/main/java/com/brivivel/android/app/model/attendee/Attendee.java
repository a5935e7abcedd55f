package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A person taking part in the event, shown by its badge.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attendee implements Taggable {
    public String id;
    public Badge badge;
    public Profile profile;
    public boolean banned;
    /** Created by the organisers and not yet claimed by the person. */
    public boolean precreated;

    @Override
    public String getId() {
        // Also the id a note tag refers to when tagged with this attendee.
        return id;
    }

    public boolean isBanned() {
        return banned;
    }

    /**
     * Attendees who own their profile are always listed; precreated ones only where the hub
     * settings show precreated profiles.
     */
    @JsonIgnore
    public boolean isPrecreatedShowable() {
        return !precreated;
    }

    @JsonIgnore
    @Override
    public String getTitle() {
        // Null when the badge or its attrs are missing; title and icon come from the badge, not
        // the profile.
        return badge == null || badge.attrs == null ? null : badge.attrs.name;
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return badge == null || badge.attrs == null ? null : badge.attrs.icon;
    }
}
