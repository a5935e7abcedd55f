package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * A twitter feed, shown in pages.
 */
public class TwitterFeature extends Feature {
}
