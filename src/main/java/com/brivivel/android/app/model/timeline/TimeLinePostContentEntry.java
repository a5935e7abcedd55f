package com.brivivel.android.app.model.timeline;

/**
 * A text post on the timeline.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {
}
