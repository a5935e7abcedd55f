package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A record the user keeps on the server (read marks, cleared marks, notes, bookmarks). Each kind
 * has a final "type" field naming it; its id is that type, a colon and the record's key, so saving
 * a record with the same key replaces the old one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
        // Each "type" value picks a class; a new kind needs its class listed here and a matching
        // final type field.
        @JsonSubTypes.Type(value = ChatReadBriefcase.class, name = ChatReadBriefcase.TYPE),
        @JsonSubTypes.Type(value = ChatClearBriefcase.class, name = ChatClearBriefcase.TYPE),
        @JsonSubTypes.Type(value = NotificationReadBriefcase.class, name = NotificationReadBriefcase.TYPE),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = NotificationClearBriefcase.TYPE),
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = NoteBriefcase.NOTE),
        @JsonSubTypes.Type(value = BookmarkBriefcase.class, name = BookmarkBriefcase.TYPE)})
public abstract class Briefcase<T> {
    // Type, colon and key, e.g. "chat:read:" plus the other badge's id; NotificationReadBriefcase
    // uses the bare "nc:read".
    public String id;
    // Generic, so each subclass fixes its own attrs class for Jackson.
    public T attrs;

    protected Briefcase() {
    }

    protected Briefcase(String id, T attrs) {
        this.id = id;
        this.attrs = attrs;
    }
}
