/*
 * Models a user note stored in the briefcase, holding its event, text and the tag that links it to
 * an object. New notes get a random "note:" id. NoteAttrs, which Jackson can also build, narrows
 * the tag list to a single tag, and getItemId reads the tagged object's id through
 * NoteObjectIdCall.
 */
package com.brivivel.android.app.model.briefcase.notes;

import com.brivivel.android.app.model.briefcase.FeatureItemBriefcase;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class NoteBriefcase extends FeatureItemBriefcase<NoteBriefcase.NoteAttrs> {
    public static final String NOTE = "note";
    /**
     * Fixed type marker that is set to "note" on every instance.
     */
    public final String type = NOTE;
    public boolean wasFeatureRemoved = false;

    protected NoteBriefcase() {
    }

    public NoteBriefcase(String eventId, String noteBody, ObjectTag tag, boolean wasFeatureRemoved) {
        // Builds ids like "note:" followed by a random UUID, so two notes with the same text still
        // get different ids.
        super(
                String.format("%s:%s", NOTE, UUID.randomUUID().toString()),
                new NoteAttrs(eventId, noteBody, tag, Collections.<NoteTag>singletonList(tag)),
                wasFeatureRemoved
        );
    }

    @Override
    public String getEvent() {
        return attrs.event;
    }

    @Override
    public String getItemId() {
        // Reads attrs.tag.object's id through a Func0 handed to Utils.nullSafe.
        return Utils.nullSafe(NoteObjectIdCall.create(this));
    }

    public static class NoteAttrs {
        public String event;
        public String text;
        public List<NoteTag> tags;
        public ObjectTag tag;

        @JsonCreator
        public NoteAttrs(@JsonProperty("event") String event, @JsonProperty("text") String text,
                @JsonProperty("tag") ObjectTag tag, @JsonProperty("tags") List<NoteTag> tags) {
            this.event = event;
            this.text = text;
            // The tag list is passed through Utils.emptyIfNull before the loop below iterates it.
            this.tags = Utils.emptyIfNull(tags);
            if (tag != null) {
                this.tag = tag;
                // An explicit tag always wins, and any other tags are discarded.
                this.tags = Collections.singletonList(tag);
            } else {
                // the last object tag in the list becomes the note's tag
                for (NoteTag noteTag : this.tags) {
                    if (noteTag instanceof ObjectTag) {
                        this.tag = (ObjectTag) noteTag;
                        this.tags = Collections.singletonList(noteTag);
                    }
                }
            }
        }
    }
}
