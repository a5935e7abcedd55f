package com.brivivel.android.app.model.attendee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The attendees of the event by rating, the best first (attendee.top).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LeaderboardListResponse {
    public List<Rating> items;

    /** An attendee's place: the attendee's id and points. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Rating {
        /**
         * Not the model Rating class; only the attendee id is sent, with no name or badge.
         */
        public String id;
        public int points;
    }
}
