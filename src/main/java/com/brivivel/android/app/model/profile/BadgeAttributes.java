package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * What a badge shows; also the payload of profile.save.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeAttributes {
    /**
     * Profile.isComplete needs this to be non-empty; the other fields may stay null.
     */
    public String name;
    public String email;
    public String phone;
    /** Avatar URL. */
    public String icon;
    public String position;
    public String company;
    public List<BadgeTag> tags;
}
