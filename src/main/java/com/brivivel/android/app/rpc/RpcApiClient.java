/*
 * A JSON-RPC client on top of AsyncHttpClient. call() either defers a one-request post or, while a
 * batch is open, files a PendingCall under its six-value header key. commitBatch() then posts each
 * key's requests as one JSON array and routes the answers by id into the calls' AsyncSubjects.
 * post() serialises the body, maps the header slots to HTTP header names and adds an HMAC
 * signature. batch and batchDepth are shared state guarded by this object's monitor, and every
 * beginBatch() must be paired with one later commitBatch().
 */
package com.brivivel.android.app.rpc;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.AsyncSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Calls the platform's JSON-RPC endpoint. Calls made between beginBatch() and commitBatch() are
 * held back and sent together, one HTTP request per set of headers, when the batch is committed.
 */
public class RpcApiClient {
    private final AsyncHttpClient httpClient;
    private final ObjectMapper objectMapper;
    private final String url;

    /** Held-back calls by their headers (api key, event, signature key, session, device, token). */
    private Map<List<String>, List<PendingCall>> batch;
    /**
     * Number of open beginBatch() levels; with paired calls, batch is non-null exactly while this
     * is above zero.
     */
    private int batchDepth;

    @Inject
    public RpcApiClient(AsyncHttpClient httpClient, ObjectMapper objectMapper, @ForApplication Context context) {
        // The endpoint comes from the rpc_base_url string resource; the package-private
        // constructor takes the URL directly.
        this(httpClient, objectMapper, context.getString(R.string.rpc_base_url));
    }

    RpcApiClient(AsyncHttpClient httpClient, ObjectMapper objectMapper, String url) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.url = url;
    }

    /**
     * Outside a batch each subscription sends the call; inside one the call joins the batch now and
     * its answer is replayed to whoever subscribes. An error answer fails with JsonRpcException.
     */
    public <T> Observable<T> call(RpcRequest request, Class<T> resultType, String apiKey, String eventId,
                                  String signatureKey, String sessionId, String deviceId, String accessToken) {
        // Arrays.asList lists compare by content, so calls with equal values, nulls included,
        // share one batch group; the slot order must match the names array in post().
        List<String> headers = Arrays.asList(apiKey, eventId, signatureKey, sessionId, deviceId, accessToken);
        Observable<JsonNode> answer;
        synchronized (this) {
            if (batch != null) {
                // The AsyncSubject keeps its last value, so a subscriber that arrives before or
                // after the commit still gets the answer.
                PendingCall call = new PendingCall(request);
                List<PendingCall> calls = batch.get(headers);
                if (calls == null) {
                    batch.put(headers, calls = new ArrayList<>());
                }
                calls.add(call);
                answer = call.answer;
            } else {
                // defer postpones serialising and sending until subscription, so an Observable
                // that is never subscribed sends nothing.
                answer = Observable.defer(() -> post(headers, request));
            }
        }
        // Applied outside the lock; it turns each raw answer into the typed result or an error.
        return answer.flatMap(node -> result(node, resultType));
    }

    /** Batches may nest; only the outermost commitBatch() sends. */
    public synchronized void beginBatch() {
        // Post-increment: only the step from 0 to 1 opens a new map, so nested begins add to the
        // outer batch.
        if (batchDepth++ == 0) {
            batch = new LinkedHashMap<>();
        }
    }

    /** Sends the held-back calls; unsubscribing the result cancels the requests. */
    public Subscription commitBatch() {
        Map<List<String>, List<PendingCall>> calls;
        synchronized (this) {
            // An inner commit only closes a level and returns a no-op subscription; the calls stay
            // held for the outer commit.
            if (--batchDepth > 0) {
                return Subscriptions.empty();
            }
            // The batch is taken and cleared under the lock, so calls made while it is being sent
            // go out on their own instead of joining it.
            calls = batch;
            batch = null;
        }
        CompositeSubscription subscription = new CompositeSubscription();
        // LinkedHashMap keeps groups in the order of their first call, so the posts start in that
        // order, one per header set.
        for (Map.Entry<List<String>, List<PendingCall>> group : calls.entrySet()) {
            List<PendingCall> pending = group.getValue();
            // Example: calls with ids 7, 8 and 9 under one header set become a single JSON array
            // of three requests.
            List<RpcRequest> requests = new ArrayList<>();
            for (PendingCall call : pending) {
                requests.add(call.request);
            }
            subscription.add(post(group.getKey(), requests).subscribe(answers -> {
                Map<Integer, JsonNode> byId = new HashMap<>();
                for (JsonNode answer : answers) {
                    // Answers may come back in any order, so they are matched by id; an answer
                    // without an id gets 0, which no request has, since RpcRequest ids start at 1.
                    byId.put(answer.path("id").asInt(), answer);
                }
                for (PendingCall call : pending) {
                    JsonNode answer = byId.get(call.request.id);
                    // A call whose id is missing from the reply fails alone; the other calls in
                    // the group still get their answers.
                    if (answer == null) {
                        call.answer.onError(new IOException("No answer to call " + call.request.id));
                    } else {
                        call.answer.onNext(answer);
                        call.answer.onCompleted();
                    }
                }
            }, error -> {
                // A transport or HTTP failure fails every call in this group, but not the calls in
                // other groups.
                for (PendingCall call : pending) {
                    call.answer.onError(error);
                }
            }));
        }
        // Unsubscribing it cancels the HTTP calls of every group.
        return subscription;
    }

    private Observable<JsonNode> post(List<String> headers, Object body) {
        try {
            // Serialised once, so the signed bytes are exactly the bytes sent.
            byte[] bytes = objectMapper.writeValueAsBytes(body);
            Map<String, String> httpHeaders = new LinkedHashMap<>();
            // The signature key (third) signs the body and is not sent itself.
            String[] names = {"X-Api-Key", "X-Event-Id", null, "X-Session-Id", "X-Device-Id", "X-Access-Token"};
            for (int i = 0; i < names.length; i++) {
                // Null values are skipped, so an absent session or token sends no header.
                if (names[i] != null && headers.get(i) != null) {
                    httpHeaders.put(names[i], headers.get(i));
                }
            }
            // Slot 2 is the signature key; a null key makes sign() throw, and the catch turns that
            // into an error Observable.
            httpHeaders.put("X-Signature", sign(bytes, headers.get(2)));
            return httpClient.post(url, bytes, httpHeaders);
        } catch (Exception e) {
            // Serialisation or signing failures become an error Observable instead of throwing
            // from call() or commitBatch().
            return Observable.error(e);
        }
    }

    /** Lowercase hex HMAC-SHA256 of the body, keyed with the signature key. */
    static String sign(byte[] body, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        // The key bytes are the key string's UTF-8 encoding.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(body)) {
            // Each of the 32 MAC bytes gives two hex digits (a byte of -1 gives ff), so the result
            // has 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private <T> Observable<T> result(JsonNode answer, Class<T> resultType) {
        try {
            // hasNonNull makes an "error": null member count as success.
            if (answer.hasNonNull("error")) {
                return Observable.error(new JsonRpcException(objectMapper.treeToValue(answer.get("error"), RpcError.class)));
            }
            // The result member is converted to the caller's type; a mismatch throws and comes
            // back as an error Observable.
            return Observable.just(objectMapper.treeToValue(answer.path("result"), resultType));
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    /**
     * A held-back call: its request, and the subject that commitBatch() completes with the
     * matching answer.
     */
    private static final class PendingCall {
        final RpcRequest request;
        final AsyncSubject<JsonNode> answer = AsyncSubject.create();

        PendingCall(RpcRequest request) {
            this.request = request;
        }
    }
}
