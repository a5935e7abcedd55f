package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * A news feed, shown in pages.
 */
public class NewsFeature extends Feature {
}
