package com.brivivel.android.app.model.briefcase.notes;

/**
 * Tags a note with an event; icon is the event's icon URL.
 */
public class EventTag extends NoteTag {
    /**
     * Must match the name registered in NoteTag's subtype list.
     */
    public static final String TYPE = "event-tag";

    public String name;
    public String icon;

    @Override
    public String getType() {
        return TYPE;
    }
}
