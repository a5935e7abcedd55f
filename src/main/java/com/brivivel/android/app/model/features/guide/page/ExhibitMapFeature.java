package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.guide.MapFeature;

/**
 * A map of the exhibition floor, shown in pages.
 */
public class ExhibitMapFeature extends MapFeature {
}
