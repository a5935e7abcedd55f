package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class RxUtils {
    private RxUtils() {
    }

    /** Emits the key each time that preference changes, while subscribed. */
    public static Observable<String> getSharedPrefUpdateObservable(SharedPreferences preferences, String key) {
        return Observable.create(subscriber -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                if (key.equals(changed)) {
                    subscriber.onNext(changed);
                }
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            subscriber.add(Subscriptions.create(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener)));
        });
    }
}
