package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * One app stage: the app itself (hub level, no event chosen) or one of its events. A single-event
 * app has one stage only, whose event id is the app id.
 */
@Module
public class AppStageModule {
    private final String appId;
    private final String apiKey;
    @Nullable private final String eventId;

    public AppStageModule(String appId, String apiKey, @Nullable String eventId) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.eventId = eventId;
    }

    @Provides @AppId
    String provideAppId() {
        return appId;
    }

    @Provides @ApiKey
    String provideApiKey() {
        return apiKey;
    }

    @Provides @IsSingle
    boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        return appMetadataHelper.isSingle();
    }

    /**
     * The event this stage shows; null at hub level.
     */
    @Provides @EventId @AppStageScope @Nullable
    String provideEventId(@IsSingle boolean isSingle, @AppId String appId) {
        // In a single-event app this is always the app id, even when no event id was given.
        return isSingle ? appId : eventId;
    }

    /**
     * Names the stage on the server: the event when there is one, else the app.
     */
    @Provides @Named("appStageId") @AppStageScope
    String provideAppStageId(@AppId String appId) {
        // Reads the constructor's eventId, not the provided one, so in a single-event app given a
        // different event id this differs from @EventId.
        return eventId != null ? eventId : appId;
    }

    /**
     * Bookmarks and notes of a single-event app are filed under the app id.
     */
    @Provides @Named("briefcaseEventId") @AppStageScope
    String provideBriefcaseEventId(@Named("appStageId") String appStageId, @AppId String appId,
                                   @IsSingle boolean isSingle) {
        // A single-event app always uses the app id, whatever the stage id is.
        return isSingle ? appId : appStageId;
    }

    /**
     * Preferences shared by all stages of the app (session, colors, profile).
     */
    @Provides @ForApplication @AppStageScope
    SharedPreferences provideAppSharedPrefs(Context context, @AppId String appId) {
        // Keyed by the app id only, so every stage of one app shares this file.
        return context.getSharedPreferences("app_" + appId, Context.MODE_PRIVATE);
    }

    /**
     * Preferences of this stage only (its config and cached data).
     */
    @Provides @AppStageScope
    SharedPreferences providePreferences(Context context, @AppId String appId) {
        // App "a1" at hub level gives "stage_a1"; with event "e2" it gives "stage_a1_e2".
        return context.getSharedPreferences(
                "stage_" + appId + (eventId == null ? "" : "_" + eventId), Context.MODE_PRIVATE);
    }
}
