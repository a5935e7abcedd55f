/*
 * Base of timeline content. Jackson reads the "type" property to pick the subclass, so a list of
 * these fills with posts and quick polls from one JSON array.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A piece of timeline content; the JSON "type" names its kind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // Adding a new kind needs both a subclass and an entry here whose name matches its JSON
        // type value.
        @JsonSubTypes.Type(value = TimeLinePostContentEntry.class, name = "post"),
        @JsonSubTypes.Type(value = QuickPollEntry.class, name = "quickpoll")})
public abstract class AbstractTimeLineContentEntry {
    public String id;
}
