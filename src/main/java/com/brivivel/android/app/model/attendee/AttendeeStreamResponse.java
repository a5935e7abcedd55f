/*
 * Holds one page of attendees plus the cursor where the next page starts. A page is filled either
 * by Jackson from JSON or by create, and the Streamable getters expose both values.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.utils.rx.Streamable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of attendee.allWithCursor; cursor is where the next page starts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendeeStreamResponse implements Streamable {
    public String cursor;
    public List<Attendee> items;

    /**
     * Builds a page without JSON; the list reference is stored as given.
     */
    public static AttendeeStreamResponse create(String cursor, List<Attendee> items) {
        AttendeeStreamResponse response = new AttendeeStreamResponse();
        response.cursor = cursor;
        response.items = items;
        return response;
    }

    @Override
    public String getCursor() {
        return cursor;
    }

    @Override
    public List<Attendee> getItems() {
        return items;
    }
}
