package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An item of an event that the user keeps among the favorites; the id is "bookmark:" followed by
 * the event and item ids.
 */
public class BookmarkBriefcase extends FeatureItemBriefcase<BookmarkBriefcase.BookmarkAttrs> {
    public static final String TYPE = "bookmark";
    /**
     * Instance field so Jackson writes "type"; it must equal the name registered in Briefcase.
     */
    public final String type = TYPE;

    /**
     * For Jackson only.
     */
    protected BookmarkBriefcase() {
    }

    @Override
    public String getEvent() {
        // attrs is set by Jackson; both getters throw NullPointerException if the JSON had no
        // attrs.
        return attrs.event;
    }

    @Override
    public String getItemId() {
        return attrs.item;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BookmarkAttrs {
        public String event;
        public String item;
    }
}
