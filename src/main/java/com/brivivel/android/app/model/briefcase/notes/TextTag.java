/*
 * A note tag holding only free text, written with type text-tag.
 */
package com.brivivel.android.app.model.briefcase.notes;

/**
 * A free text tag.
 */
public class TextTag extends NoteTag {
    public static final String TYPE = "text-tag";

    public String text;

    @Override
    public String getType() {
        return TYPE;
    }
}
