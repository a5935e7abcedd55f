package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * Process-wide objects that every app stage component shares: the application context, the JSON
 * mapper, the HTTP client and the handler on which datasets commit their saved state.
 */
public interface SystemComponent {
    Context getAppContext();

    ObjectMapper getObjectMapper();

    OkHttpClient getOkHttpClient();

    /**
     * In DefaultSystemComponent this is a single background thread, so posted commits run one at a
     * time in posting order.
     */
    Handler getCommitHandler();
}
