package com.brivivel.android.app.fragments.maps;

import rx.functions.Func0;

/**
 * Defers loadStageConfig until call() runs rather than when this object is created.
 */
final class FragmentCallFunc implements Func0 {
    private final MapFeatureFragment fragment;

    private FragmentCallFunc(MapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0 create(MapFeatureFragment fragment) {
        return new FragmentCallFunc(fragment);
    }

    @Override
    public Object call() {
        return fragment.loadStageConfig();
    }

}
