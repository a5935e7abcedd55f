package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.profile.Badge;

import java.util.List;

/**
 * A text post on the timeline.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {
    public String content;
    /**
     * The author's whole badge comes with each post, not just an id.
     */
    public Badge author;
    /** Badge ids of those who like the post. */
    public List<String> likes;
}
