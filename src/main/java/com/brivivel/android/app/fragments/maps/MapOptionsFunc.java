/*
 * Wraps the fragment so its getMapOptions can serve as an Rx Func1, letting a stream of stage
 * configs be mapped to map features; the wrapped fragment is held for the function's whole life.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;

import rx.functions.Func1;

/**
 * Maps an AppStageConfig to the fragment's map options.
 */
final class MapOptionsFunc implements Func1<AppStageConfig, MapFeature> {

    private final MapFeatureFragment fragment;

    /**
     * Private, so instances come only from create.
     */
    private MapOptionsFunc(MapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1<AppStageConfig, MapFeature> create(MapFeatureFragment fragment) {
        return new MapOptionsFunc(fragment);
    }

    @Override
    public MapFeature call(AppStageConfig stageConfig) {
        return fragment.getMapOptions(stageConfig);
    }
}
