/*
 * Tests RpcApiClient over a JDK HttpServer bound to a free local port. The /rpc handler records
 * each parsed body and answers a single call, or an array of calls, with replies carrying matching
 * ids. The batch test checks that calls made between beginBatch and commitBatch go out as one
 * array request and that each Observable gets its own result. The error test checks that an RPC
 * error object surfaces as JsonRpcException with its code and message, and that HTTP 500 surfaces
 * as IOException.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RpcApiClientTest {
    private final ObjectMapper mapper = new ObjectMapper();
    private final List<JsonNode> bodies = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private RpcApiClient client;

    @Before
    public void setUp() throws IOException {
        // Answers "echo" with "method:first param", "fail" with an RPC error of the given code and
        // "boom" with HTTP 500.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Keeps the request's shape: an array body gets an array answer and a single object gets a
        // single reply, each carrying the caller's id so the client can route it.
        server.createContext("/rpc", exchange -> {
            JsonNode body = mapper.readTree(exchange.getRequestBody());
            bodies.add(body);
            JsonNode answer = body.isArray() ? mapper.createArrayNode() : null;
            // A lone call is wrapped in a fresh array so that one loop serves both shapes.
            for (JsonNode call : body.isArray() ? body : mapper.createArrayNode().add(body)) {
                ObjectNode reply = mapper.createObjectNode().put("jsonrpc", "2.0").put("id", call.get("id").asInt());
                String method = call.get("method").asText();
                if (method.equals("fail")) {
                    // The first param becomes the error code; the message text is fixed.
                    reply.putObject("error").put("code", call.get("params").get(0).asInt()).put("message", "Invalid Access Code");
                } else {
                    reply.put("result", method + ":" + call.get("params").get(0).asText());
                }
                answer = answer == null ? reply : ((ArrayNode) answer).add(reply);
            }
            byte[] bytes = mapper.writeValueAsBytes(answer);
            // The method is read only from a single-call object; an array body has no such field,
            // so batches always get 200.
            exchange.sendResponseHeaders(body.path("method").asText().equals("boom") ? 500 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The server was bound to port 0 so the system picks a free one, read back here to build
        // the URL.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rpc";
        client = new RpcApiClient(new AsyncHttpClient(mapper, new OkHttpClient()), mapper, url);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private <T> TestSubscriber<T> await(rx.Observable<T> call) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    private rx.Observable<String> call(String method, Object param) {
        // Every call passes the same fixed values for the other client arguments; only method and
        // param vary.
        return client.call(new RpcRequest(method, param), String.class, "key", "event", "app.1", "session", null, null);
    }

    @Test
    public void batchSendsCallsInOneRequestAndAnswersEachCaller() {
        // Calls made now are held, and nothing reaches the server until commitBatch, as the empty
        // bodies list shows.
        client.beginBatch();
        rx.Observable<String> first = call("echo", "a");
        rx.Observable<String> second = call("echo", "b");
        assertTrue(bodies.isEmpty());
        client.commitBatch();

        // Awaiting the second call before the first still gives each its own result, so answers
        // are matched by id, not by order.
        assertEquals("echo:b", await(second).getOnNextEvents().get(0));
        assertEquals("echo:a", await(first).getOnNextEvents().get(0));
        assertEquals(1, bodies.size());
        // One request whose array holds both calls.
        assertEquals(2, bodies.get(0).size());
    }

    @Test
    public void rpcErrorReachesCallerWithItsCodeAndHttpErrorAsIOException() {
        Throwable error = await(call("fail", 403)).getOnErrorEvents().get(0);
        assertTrue(error instanceof JsonRpcException);
        assertEquals(403, ((JsonRpcException) error).mRpcError.code);
        assertEquals("Invalid Access Code", ((JsonRpcException) error).mRpcError.message);

        // boom gets HTTP 500, which reaches the caller as IOException instead of a parsed reply.
        assertTrue(await(call("boom", 1)).getOnErrorEvents().get(0) instanceof IOException);
    }
}
