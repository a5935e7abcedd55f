package com.brivivel.android.app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppStageComponent;
import com.brivivel.android.app.dagger.components.DefaultSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.keen.BaseKeenHelper;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Builds the system component once and one app stage component per stage (the app, or one of its
 * events), keyed by app id and event id. The app id and API key come from the manifest's
 * meta-data.
 */
public class BrivivelApp extends Application implements AppStageComponent.Holder {
    public static final String META_APP_ID = "com.brivivel.android.app.APP_ID";
    public static final String META_API_KEY = "com.brivivel.android.app.API_KEY";

    /**
     * Keyed "appId/eventId"; nothing removes an entry, so each stage's component lasts as long as
     * the process.
     */
    private final Map<String, AppStageComponent> stageComponents = new HashMap<>();
    private SystemComponent systemComponent;
    private String appId;
    private String apiKey;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        try {
            Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // String.valueOf: a numeric value in the manifest arrives as an Integer
            appId = String.valueOf(metaData.get(META_APP_ID));
            apiKey = String.valueOf(metaData.get(META_API_KEY));
        } catch (PackageManager.NameNotFoundException e) {
            // onCreate can't throw the checked exception, so a missing own package stops startup
            // unchecked.
            throw new IllegalStateException(e);
        }
        // Must be set before any getAppStageComponent call, because each stage component is built
        // on it.
        systemComponent = new DefaultSystemComponent(this);
        BaseKeenHelper.initializeKeen(this, BaseKeenHelper.SCOPE_APP);
    }

    @Override
    public synchronized AppStageComponent getAppStageComponent(String appId, String eventId) {
        if (appId == null) {
            appId = this.appId;
        }
        // The event id is appended as it is: ("a1", null) gives "a1/null", the app's own stage;
        // ("a1", "e2") gives "a1/e2".
        String stage = appId + "/" + eventId;
        AppStageComponent component = stageComponents.get(stage);
        if (component == null) {
            component = DaggerAppStageComponent.builder()
                    .appStageModule(new AppStageModule(appId, apiKey, eventId))
                    .systemComponent(systemComponent)
                    .build();
            stageComponents.put(stage, component);
        }
        return component;
    }
}
