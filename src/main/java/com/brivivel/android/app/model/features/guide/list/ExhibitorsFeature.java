/*
 * Menu entry for the config type feature-exhibitors; the list stays null when the JSON has no
 * exhibitors field.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;

import java.util.List;

/**
 * The event's exhibitors.
 */
public class ExhibitorsFeature extends Feature {
    public List<Exhibitor> exhibitors;
}
