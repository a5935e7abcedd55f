package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;

/**
 * What the app build itself says: its name and icon, and whether it is a single event's own app,
 * which the config bundled in assets/config.json tells by its type.
 */
public class AppMetadataHelper {
    private static final String SINGLE_EVENT_TYPE = "singleEvent";

    private final Context context;
    private final String appId;
    private final ObjectMapper objectMapper;
    /**
     * Null until first asked, then kept for this helper's lifetime, so the asset is read at most
     * once.
     */
    private Boolean single;

    public AppMetadataHelper(Context context, @AppId String appId, ObjectMapper objectMapper) {
        this.context = context;
        this.appId = appId;
        this.objectMapper = objectMapper;
    }

    /**
     * Synchronized so that concurrent first calls read the asset once and all see the same answer.
     */
    public synchronized boolean isSingle() {
        if (single == null) {
            single = SINGLE_EVENT_TYPE.equals(readBundledConfigType());
        }
        return single;
    }

    private String readBundledConfigType() {
        try (InputStream is = context.getAssets().open("config.json")) {
            String json = Okio.buffer(Okio.source(is)).readUtf8();
            // The bundled config may be stored in the marked encrypted form. Plain JSON is used as
            // it is.
            if (Utils.isEncrypted(json)) {
                json = Utils.decrypt(json);
            }
            // A missing data or type node gives null, so the app counts as not single. Malformed
            // JSON is an IOException and gives the same result.
            return objectMapper.readTree(json).path("data").path("type").asText(null);
        } catch (IOException e) {
            // no bundled config: an app for many events
            return null;
        }
    }

    public String getApplicationName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }
}
