package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;

import java.util.List;

/**
 * Pages of text about the event; a single section opens directly.
 */
public class AboutFeature extends Feature {
    /**
     * Stays null if the config has no "sections" key.
     */
    public List<AboutSection> sections;
}
