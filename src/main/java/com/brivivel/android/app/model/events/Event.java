package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An event of the app as the user sees it: whether they may enter it (access), have joined it
 * before (attended) and are checked in now (attendee.checkedIn; attendee is null when never
 * joined).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event {
    public String id;
    /**
     * May enter the event; separate from attended.
     */
    public boolean access;
    public boolean attended;
    /**
     * Null when the user never joined, so check it before reading checkedIn.
     */
    public EventAttendee attendee;
    /** Null when the event was never hidden. */
    public Hidden hidden;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Hidden {
        public boolean status;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EventAttendee {
        public boolean checkedIn;
    }
}
