/*
 * A note tag that carries the tagged event item itself. Jackson picks this class from the outer
 * "type" value object-tag, then picks the item's class from the item's own "kind" property.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Tags a note with an item of the event; the item's "kind" names its class.
 */
public class ObjectTag extends NoteTag {
    public static final String TYPE = "object-tag";

    /**
     * PROPERTY inclusion makes Jackson write "kind" when serializing, so a saved tag reads back as
     * the same item class.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "kind")
    @JsonSubTypes({
            // Session, place and attendee use literal names, while the guide entries reuse their
            // classes' TYPE constants.
            @JsonSubTypes.Type(value = Session.class, name = "session"),
            @JsonSubTypes.Type(value = Place.class, name = "place"),
            @JsonSubTypes.Type(value = Attendee.class, name = "attendee"),
            @JsonSubTypes.Type(value = Exhibitor.class, name = Exhibitor.TYPE),
            @JsonSubTypes.Type(value = Speaker.class, name = Speaker.TYPE),
            @JsonSubTypes.Type(value = Sponsor.class, name = Sponsor.TYPE)})
    public Taggable object;

    @Override
    public String getType() {
        return TYPE;
    }
}
