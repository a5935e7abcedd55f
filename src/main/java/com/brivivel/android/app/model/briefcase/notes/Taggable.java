package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.data.Identifiable;

/**
 * Something a note can be tagged with (a session, place, attendee or guide entry).
 */
public interface Taggable extends Identifiable {
    /**
     * May be null, as Attendee returns null without a badge.
     */
    String getTitle();

    String getIconUrl();
}
