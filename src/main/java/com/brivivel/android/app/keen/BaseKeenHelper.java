/*
 * Sends analytics events to a Keen project from subclasses that name a collection and a scope.
 * initializeKeen sets up the shared client once and records which scope may report. Each helper
 * then turns key/value pairs into a property map on its own background thread and adds the event
 * there. Subclasses add common properties by overriding createReportProperties.
 */
package com.brivivel.android.app.keen;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import com.brivivel.android.app.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public abstract class BaseKeenHelper {

    public static final String SCOPE_STUDIO = "studioScope";
    public static final String SCOPE_APP = "builderAppScope";

    /**
     * Static, so one scope is shared by every helper; it stays null until initializeKeen gets past
     * client setup, which keeps sendReport silent.
     */
    private static String keenReportScope;

    public static void initializeKeen(Context applicationContext, String keenScope) {
        try {
            KeenClient client = new AndroidKeenClientBuilder(applicationContext).build();
            KeenClient.initialize(client);
            client.setDefaultProject(new KeenProject(
                    applicationContext.getString(R.string.keen_project_id),
                    applicationContext.getString(R.string.keen_write_key),
                    applicationContext.getString(R.string.keen_read_key)));

            // These global properties go with every event in addition to the per-event map built
            // in sendReport.
            KeenClient.client().setGlobalProperties(new HashMap<String, Object>() {{
                put("platform", "Android");
                put("build", "v2.7.8.7");
            }});

            // Set only after the client is built and configured; if any earlier step throws, the
            // catch below logs it and the scope stays unset, so no reports are sent.
            keenReportScope = keenScope;
            KeenClient.client().setBaseUrl(applicationContext.getString(R.string.keen_base_url));
        } catch (Exception e) {
            Timber.e(e, "Keen initialization error");
        }
    }

    private final Handler reportHandler;
    final String collectionName;

    public BaseKeenHelper(String collectionName) {
        // Every helper instance starts its own thread, so events posted by one helper are built
        // and added one at a time in posting order.
        HandlerThread reportHandlerThread = new HandlerThread("KeenReportHandlerThread");
        reportHandlerThread.start();
        reportHandler = new Handler(reportHandlerThread.getLooper());
        this.collectionName = collectionName;
    }

    protected abstract String getScope();

    /**
     * @return A map of common event properties that will be sent with every event
     */
    protected Map<String, Object> createReportProperties() {
        return new HashMap<>();
    }

    protected void sendReport(String ...keyValues) {
        // Reports pass only when the client exists and the scope given to initializeKeen equals
        // this helper's getScope(); for example, a helper returning SCOPE_APP stays silent after
        // initializing with SCOPE_STUDIO.
        if (KeenClient.isInitialized() && !TextUtils.isEmpty(keenReportScope) && keenReportScope.equals(getScope())) {
            Timber.d("Keen send report: %s", Arrays.asList(keyValues));
            reportHandler.post(() -> {
                // keyValues holds key/value pairs; pairs with a null key or value are skipped
                Map<String, Object> properties = createReportProperties();
                // Callers must pass an even number of strings, because keyValues[i + 1] is read
                // for every key; pairs put here overwrite common properties that have the same
                // key.
                for (int i = 0; i < keyValues.length; i += 2) {
                    String key = keyValues[i];
                    String value = keyValues[i + 1];
                    if (key != null && value != null) {
                        properties.put(key, value);
                    }
                }
                KeenClient.client().addEvent(collectionName, properties);
            });
        }
    }

    public void reportInstall() {
        sendReport("action", "install");
    }

    public void reportSession() {
        sendReport("action", "session");
    }

}
