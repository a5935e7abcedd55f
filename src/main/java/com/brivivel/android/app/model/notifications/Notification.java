package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;

/**
 * An item of the notification center. Ids grow with time, so they also serve as read and cleared
 * versions; the JSON "type" names the kind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // Unlike Feature there is no defaultImpl, so an unlisted "type" has no class to fall back
        // on.
        @JsonSubTypes.Type(value = LikeStory.class, name = "like"),
        @JsonSubTypes.Type(value = ReplyStory.class, name = "reply"),
        @JsonSubTypes.Type(value = Announcement.class, name = "announcement")})
public abstract class Notification {
    public String id;
    /** Id of the event the notification belongs to. */
    public String event;
    public Date timestamp;

    public String getId() {
        return id;
    }

    public String getEvent() {
        return event;
    }

    // Ignored because its casing would add a "timeStamp" property beside "timestamp".
    @JsonIgnore
    public Date getTimeStamp() {
        return timestamp;
    }
}
