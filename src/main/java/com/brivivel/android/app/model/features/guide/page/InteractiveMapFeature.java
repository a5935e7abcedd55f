package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.guide.MapFeature;

/**
 * A map the user can pan and zoom.
 */
public class InteractiveMapFeature extends MapFeature {
}
