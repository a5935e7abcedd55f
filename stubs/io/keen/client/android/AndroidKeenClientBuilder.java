// Stand-in for Keen's AndroidKeenClientBuilder (io.keen:keen-client-java-android): builds the served Java core KeenClient for Android.
package io.keen.client.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.keen.client.java.FileEventStore;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenEventStore;
import io.keen.client.java.KeenJsonHandler;
import io.keen.client.java.KeenNetworkStatusHandler;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public class AndroidKeenClientBuilder extends KeenClient.Builder {

    private final Context context;

    public AndroidKeenClientBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override protected KeenJsonHandler getDefaultJsonHandler() {
        ObjectMapper mapper = new ObjectMapper();
        return new KeenJsonHandler() {
            @Override public Map<String, Object> readJson(Reader reader) throws IOException {
                return mapper.readValue(reader, new TypeReference<Map<String, Object>>() {});
            }

            @Override public void writeJson(Writer writer, Map<String, ?> value) throws IOException {
                mapper.writeValue(writer, value);
            }
        };
    }

    /** Events waiting for upload are kept under the app's cache directory. */
    @Override protected KeenEventStore getDefaultEventStore() throws IOException {
        return new FileEventStore(context.getCacheDir());
    }

    @Override protected KeenNetworkStatusHandler getDefaultNetworkStatusHandler() {
        return () -> {
            // This needs ACCESS_NETWORK_STATE; Keen's Android handler checks that permission first
            // and reports the network as connected without it.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        };
    }
}
