/*
 * Builds each shared object once in the constructor; every getter returns that same instance.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * The plain SystemComponent: one instance of each shared object for the whole process. Commits run
 * on their own background thread, in the order they are posted.
 */
public final class DefaultSystemComponent implements SystemComponent {
    private final Context appContext;
    private final ObjectMapper objectMapper;
    private final OkHttpClient okHttpClient;
    private final Handler commitHandler;

    public DefaultSystemComponent(Context context) {
        // Keeps the application context, so holding it for the whole process cannot keep an
        // activity alive.
        appContext = context.getApplicationContext();
        // Unknown JSON properties are ignored instead of failing deserialization, so extra fields
        // in a response do not break parsing.
        objectMapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        okHttpClient = new OkHttpClient();
        HandlerThread commitThread = new HandlerThread("CommitHandlerThread");
        // The thread must be started before getLooper, which waits for the looper to exist and
        // returns null for a thread that was never started.
        commitThread.start();
        commitHandler = new Handler(commitThread.getLooper());
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    @Override
    public Handler getCommitHandler() {
        return commitHandler;
    }
}
