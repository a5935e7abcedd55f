package com.brivivel.android.app.model.events;

import android.util.Pair;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An event together with its card, stored as {"first": event, "second": card}.
 */
public class EventCardTuple extends Pair<Event, EventCard> {
    /**
     * Pair has no no-arg constructor or setters, so Jackson builds it here from "first" and
     * "second".
     */
    @JsonCreator
    public EventCardTuple(@JsonProperty("first") Event first, @JsonProperty("second") EventCard second) {
        super(first, second);
    }
}
