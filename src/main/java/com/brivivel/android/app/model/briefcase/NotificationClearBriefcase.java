package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The notifications of one event cleared up to a version; the id is "nc:clear:" followed by the
 * event id.
 */
public class NotificationClearBriefcase extends Briefcase<NotificationClearBriefcase.NotificationClearAttrs> {
    public static final String TYPE = "nc:clear";
    public final String type = TYPE;

    protected NotificationClearBriefcase() {
    }

    public NotificationClearBriefcase(String eventId, String version) {
        // One record per event, e.g. eventId "e1" gives id "nc:clear:e1"; a newer clear replaces
        // it.
        super(TYPE + ":" + eventId, new NotificationClearAttrs());
        attrs.version = version;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NotificationClearAttrs {
        /**
         * Notification id up to which the list is cleared.
         */
        public String version;
    }
}
