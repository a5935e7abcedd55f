package com.brivivel.android.app.model.profile.tags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A tag of the current event that attendees put on their badge.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeTag {
    /**
     * Only id and name are read; other keys of a tag are skipped.
     */
    public String id;
    public String name;
}
