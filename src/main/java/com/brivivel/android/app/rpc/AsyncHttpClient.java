/*
 * Turns OkHttp asynchronous calls into RxJava Observables that emit one parsed JSON tree. post
 * builds a JSON POST with the given headers and enqueues it on the shared OkHttpClient. It links
 * the subscriber's unsubscription to Call.cancel and routes HTTP-status and parse errors through
 * the same failure path as network errors. The object mapper and HTTP client are only read here,
 * so one instance can serve many posts.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.subscriptions.Subscriptions;

/** Posts JSON bodies on OkHttp's own threads and emits the parsed answers. */
public class AsyncHttpClient {
    /**
     * Parsed once; every request body is tagged with this media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json");

    private final ObjectMapper objectMapper;
    private final OkHttpClient okHttpClient;

    @Inject
    public AsyncHttpClient(ObjectMapper objectMapper, OkHttpClient okHttpClient) {
        this.objectMapper = objectMapper;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Each subscription sends the body once; unsubscribing cancels the call. An HTTP status other
     * than 200 fails with an IOException.
     */
    public Observable<JsonNode> post(String url, byte[] body, Map<String, String> headers) {
        return Observable.create(subscriber -> {
            Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(JSON, body));
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Request.Builder.header replaces any earlier value for the name, so each name is
                // sent once.
                request.header(header.getKey(), header.getValue());
            }
            Call call = okHttpClient.newCall(request.build());
            // Registered before enqueue, so an unsubscribe while the request is in flight cancels
            // it; OkHttp then reports the cancellation through onFailure.
            subscriber.add(Subscriptions.create(call::cancel));
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // After unsubscription no error is delivered, so a cancelled call ends without
                    // a signal.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    JsonNode answer;
                    // try-with-resources closes the body on every path, the non-200 throw
                    // included, which releases the connection.
                    try (ResponseBody responseBody = response.body()) {
                        // Only exactly 200 passes: a 403 with message Forbidden fails as "HTTP 403
                        // Forbidden", and 201 or 204 fail too.
                        if (response.code() != 200) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        answer = objectMapper.readTree(responseBody.byteStream());
                    } catch (IOException e) {
                        // Status and parse errors reuse onFailure, so they get the same
                        // unsubscribed check.
                        onFailure(call, e);
                        return;
                    }
                    // Runs on OkHttp's callback thread, after the body is closed and fully read
                    // into the tree.
                    subscriber.onNext(answer);
                    subscriber.onCompleted();
                }
            });
        });
    }
}
