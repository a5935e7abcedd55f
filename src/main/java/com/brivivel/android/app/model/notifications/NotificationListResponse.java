package com.brivivel.android.app.model.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Answer of notify.fetch: notifications newer than the timestamp sent, and the timestamp to send
 * next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationListResponse {
    public List<Notification> items;
    /**
     * A String, not a Date: it is sent back to notify.fetch exactly as received.
     */
    public String timestamp;
}
