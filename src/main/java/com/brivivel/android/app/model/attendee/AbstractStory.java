package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A notification that another attendee (actor) did something to the user's timeline content
 * (target).
 */
public abstract class AbstractStory extends Notification {
    public Entry entry;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Entry {
        /**
         * The attendee who acted; target is the user's own post or photo that was acted on.
         */
        public Attendee actor;
        public AbstractTimeLineContentEntry target;
    }
}
