package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.model.features.guide.MapFeature;

import rx.functions.Func1;

/**
 * Stateless mapper from a MapFeature to its bundle, so one shared instance serves all callers.
 */
final class MapFeatureFunc implements Func1 {

    private static final MapFeatureFunc INSTANCE = new MapFeatureFunc();

    private MapFeatureFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object mapFeature) {
        return MapFeatureFragment.getMapFeatureBundle((MapFeature) mapFeature);
    }
}
