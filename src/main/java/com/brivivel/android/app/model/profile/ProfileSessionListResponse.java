/*
 * Wraps the list of profile sessions that a server answer carries.
 */
package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileSessionListResponse {
    /**
     * Stays null when the answer has no items field.
     */
    public List<ProfileSession> items;
}
