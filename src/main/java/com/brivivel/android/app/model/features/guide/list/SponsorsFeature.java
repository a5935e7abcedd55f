/*
 * Menu entry for the config type feature-sponsors; the list stays null when the JSON has no
 * sponsors field.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Sponsor;

import java.util.List;

/**
 * The event's sponsors.
 */
public class SponsorsFeature extends Feature {
    public List<Sponsor> sponsors;
}
