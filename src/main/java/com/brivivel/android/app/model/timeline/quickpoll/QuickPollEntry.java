package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

/**
 * A quick poll shown on the timeline.
 */
public class QuickPollEntry extends AbstractTimeLineContentEntry {
}
