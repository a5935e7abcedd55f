/*
 * A notification of type "announcement" whose text sits in a nested entry object.
 */
package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A message from the organisers.
 */
public class Announcement extends Notification {
    public Entry entry;

    /**
     * Extra fields inside the entry are skipped when reading.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Entry {
        public String text;
    }
}
