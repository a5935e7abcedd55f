/*
 * Stores app configuration, colors, device id and session id in two SharedPreferences instances.
 * The config body and its hash go to preferences, while colors and both ids go to appPreferences.
 * Reads fall back to defaults (0, null or fixed colors) when a key is absent, and
 * getApplicationColorsUpdates signals when either color key changes.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;
import android.util.Pair;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class PersistenceManager {
    private final static String APP_CONFIG_HASH = "app_config_hash";
    private final static String APP_CONFIG = "app_config";
    private final static String APP_COLOR = "app_color";
    private final static String APP_FOREGROUND_COLOR = "app_foreground_color";
    private static final String DEVICE_ID = "deviceId";
    private static final String SESSION_ID = "sessionId";

    private final SharedPreferences preferences;
    /**
     * Editors are created once in the constructor and reused by every save; each save ends with
     * apply() or commit(), which writes the pending changes.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences appPreferences;
    private final SharedPreferences.Editor appEditor;

    public PersistenceManager(@ForApplication  SharedPreferences appPreferences,
                              SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
        this.appPreferences = appPreferences;
        this.appEditor = appPreferences.edit();
    }

    /**
     * Returns the hash saved with the last config, or 0 when none has been saved.
     */
    public long getCurrentApplicationVersion() {
        return preferences.getLong(APP_CONFIG_HASH, 0);
    }

    public Pair<Integer, Integer> getApplicationColors() {
        // Fallbacks apply until saveApplicationColors stores values; each color is looked up
        // separately, so one can be stored while the other still uses its default.
        final int defaultPrimaryColor = 0xFF249CDD;
        final int defaultSecondaryColor = 0xFFFFFFFF;
        return Pair.create(appPreferences.getInt(APP_COLOR, defaultPrimaryColor),
                appPreferences.getInt(APP_FOREGROUND_COLOR, defaultSecondaryColor));
    }

    /**
     * Merges the change streams of both color keys and debounces them for one second, so saving
     * both colors in one apply produces a single emission; the value is mapped to null, so a
     * listener reads the colors again through getApplicationColors.
     */
    public Observable<Void> getApplicationColorsUpdates() {
        return Observable.merge(
                RxUtils.getSharedPrefUpdateObservable(appPreferences, APP_COLOR),
                RxUtils.getSharedPrefUpdateObservable(appPreferences, APP_FOREGROUND_COLOR)
            )
            .debounce(1L, TimeUnit.SECONDS)
            .map(key -> null);
    }

    public String getAppConfig() {
        return preferences.getString(APP_CONFIG, null);
    }

    /**
     * Body and hash are put in the same editor batch and applied together asynchronously.
     */
    public void saveApplicationConfig(String configBody, long hash) {
        editor
                .putString(APP_CONFIG, configBody)
                .putLong(APP_CONFIG_HASH, hash)
                .apply();
    }

    public void saveApplicationColors(int primaryColor, int secondaryColor) {
        appEditor
                .putInt(APP_COLOR, primaryColor)
                .putInt(APP_FOREGROUND_COLOR, secondaryColor)
                .apply();
    }

    public String getDeviceId() {
        return appPreferences.getString(DEVICE_ID, null);
    }

    public void saveDeviceId(String id) {
        // commit() writes synchronously, unlike the apply() used for config and colors, so the id
        // is stored by the time this returns.
        appEditor.putString(DEVICE_ID, id).commit();
    }

    public String getSessionId() {
        return appPreferences.getString(SESSION_ID, null);
    }

    public void saveSessionId(String id) {
        appEditor.putString(SESSION_ID, id).commit();
    }

    public void removeSessionId() {
        appEditor.remove(SESSION_ID).commit();
    }
}
