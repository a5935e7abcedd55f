package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer for one event of hub.snapshot.eventCardWithSession: code 200 with the new card in
 * data, or 304 when the version sent is still current.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventCardResponse {
    public int code;
    /**
     * Null on 304; keep the cached card then.
     */
    public EventCard data;
}
