package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.profile.Badge;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A chat message; ids grow with time, so they also order messages and serve as read versions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements Identifiable {
    /**
     * Compare ids to order messages, and against the versions in ChatReadBriefcase and
     * ChatClearBriefcase.
     */
    public String id;
    public MessageEntry entry;

    @Override
    public String getId() {
        return id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MessageEntry {
        /** Id of the event the message was sent in. */
        public String event;
        public Badge fromBadge;
        public Badge toBadge;
        public String text;
        /**
         * No format is set here; Jackson's default Date handling applies.
         */
        public Date createdAt;
    }
}
