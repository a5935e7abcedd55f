/*
 * Wraps a list of events; unknown JSON fields are ignored when reading.
 */
package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventResponse {
    public List<Event> items;
}
