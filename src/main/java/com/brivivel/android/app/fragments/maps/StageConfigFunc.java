package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

/**
 * Maps an AppStageConfig to the fragment's map options; the input must be an AppStageConfig or the
 * cast throws ClassCastException.
 */
final class StageConfigFunc implements Func1 {

    private final MapFeatureFragment fragment;

    private StageConfigFunc(MapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(MapFeatureFragment fragment) {
        return new StageConfigFunc(fragment);
    }

    @Override
    public Object call(Object stageConfig) {
        return fragment.getMapOptions((AppStageConfig) stageConfig);
    }
}
