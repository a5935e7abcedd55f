/*
 * Wraps a MapFeatureFragment's loadStageConfig in a Func0, so that Observable.defer asks the
 * fragment for the config only when the stream is subscribed.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.Observable;
import rx.functions.Func0;

final class LoadStageConfigFunc implements Func0<Observable<AppStageConfig>> {
    private final MapFeatureFragment fragment;

    private LoadStageConfigFunc(MapFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0<Observable<AppStageConfig>> create(MapFeatureFragment fragment) {
        return new LoadStageConfigFunc(fragment);
    }

    @Override
    public Observable<AppStageConfig> call() {
        // Runs again on every subscription, each time returning the fragment's current config
        // observable.
        return fragment.loadStageConfig();
    }

}
