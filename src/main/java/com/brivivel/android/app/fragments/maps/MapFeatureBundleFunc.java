/*
 * A Func1 without state, shared as one instance, that turns a MapFeature into the argument bundle
 * of MapFeatureFragment by calling getMapFeatureBundle.
 */
package com.brivivel.android.app.fragments.maps;

import android.os.Bundle;

import com.brivivel.android.app.model.features.guide.MapFeature;

import rx.functions.Func1;

final class MapFeatureBundleFunc implements Func1<MapFeature, Bundle> {

    /**
     * Holds no state, so this one instance serves every caller.
     */
    private static final MapFeatureBundleFunc INSTANCE = new MapFeatureBundleFunc();

    private MapFeatureBundleFunc() {
    }

    public static Func1<MapFeature, Bundle> getInstance() {
        return INSTANCE;
    }

    @Override
    public Bundle call(MapFeature mapFeature) {
        return MapFeatureFragment.getMapFeatureBundle(mapFeature);
    }
}
