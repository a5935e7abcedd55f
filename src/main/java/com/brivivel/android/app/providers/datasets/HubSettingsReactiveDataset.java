/*
 * Keeps hub settings as JSON in SharedPreferences under "feedback_settings" and refreshes them
 * from SocialProvider.hubSettings. A failed fetch is logged and yields the previous cached
 * settings, or a new default HubSettings when nothing was cached.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;
import timber.log.Timber;

public class HubSettingsReactiveDataset extends ReactivePersistentDataset<HubSettings, Void> {

    public static final String KEY_FEEDBACK_SETTINGS = "feedback_settings";
    /**
     * The constructor does not set this field, so it must be assigned before refresh runs;
     * otherwise refresh throws NullPointerException.
     */
    protected SocialProvider socialProvider;

    public HubSettingsReactiveDataset(SharedPreferences preferences,
                                      ObjectMapper mapper, Handler writeHandler) {
        super(
            KEY_FEEDBACK_SETTINGS,
            preferences,
            mapper.constructType(HubSettings.class),
            mapper,
            writeHandler
        );
    }

    @Override
    protected Observable<HubSettings> refresh(HubSettings cached, Void action) {
        return socialProvider.hubSettings()
                             .onErrorReturn(error -> {
                                 Timber.e(error, "failed to update settings");
                                 // A failed refresh returns a value instead of an error, so
                                 // callers never see a failed fetch.
                                 return cached == null ? new HubSettings() : cached;
                             });
    }
}
