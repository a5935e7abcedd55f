/*
 * Holds the newest seen notification id as a single nc:read record; the final type field lets
 * Jackson choose this class when a briefcase list is read.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The newest notification the user has seen; one record, replaced on each save.
 */
public class NotificationReadBriefcase extends Briefcase<NotificationReadBriefcase.NotificationReadAttrs> {
    public static final String TYPE = "nc:read";
    public final String type = TYPE;

    protected NotificationReadBriefcase() {
    }

    public NotificationReadBriefcase(String notificationId) {
        // The id is the bare type with no key appended, so every save has the same id.
        super(TYPE, new NotificationReadAttrs());
        attrs.version = notificationId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NotificationReadAttrs {
        public String version;
    }
}
