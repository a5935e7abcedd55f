/*
 * Menu entry for the config type feature-speakers; the list stays null when the JSON has no
 * speakers field.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;

/**
 * The event's speakers.
 */
public class SpeakersFeature extends Feature {
    public List<Speaker> speakers;
}
