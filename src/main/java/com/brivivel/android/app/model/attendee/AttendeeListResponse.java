/*
 * A JSON response holding a list of attendees; unknown fields are skipped.
 */
package com.brivivel.android.app.model.attendee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendeeListResponse {
    public List<Attendee> items;
}
