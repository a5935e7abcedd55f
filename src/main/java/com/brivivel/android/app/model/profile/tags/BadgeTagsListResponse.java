/*
 * Wraps the list of badge tags that a server answer carries.
 */
package com.brivivel.android.app.model.profile.tags;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BadgeTagsListResponse {
    /**
     * Stays null when the answer has no items field.
     */
    public List<BadgeTag> items;
}
