/*
 * Drives the stub PlatformServer over real HTTP on a free loopback port, signing each request the
 * way the server checks it. One test walks a guest session through a failed login, a login and
 * chat; the other covers the access-code gate and event card versions. A server is started before
 * each test and stopped after it, so one test's state doesn't reach the other.
 */
package com.brivivel.stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class PlatformServerTest {
    private PlatformServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the operating system pick a free port, which is read back through port();
        // the seed path is relative to the working directory.
        server = new PlatformServer(0, new File("stubs/server-seed.json"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * post() reads these on every request. The second test changes them, and JUnit's new instance
     * per test resets them.
     */
    private String apiKey = "local-api-key", token;

    /**
     * Sends the body with the current headers and an X-Signature that is the HMAC-SHA256 of
     * exactly these bytes under signatureKey. The status must be 200, because the server reports
     * RPC failures, including 401 and 403, inside the JSON body.
     */
    private JsonNode post(String body, String session, String signatureKey) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/rpc").openConnection();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("X-Api-Key", apiKey);
        if (token != null) http.setRequestProperty("X-Access-Token", token);
        http.setRequestProperty("X-Event-Id", "e1");
        if (session != null) http.setRequestProperty("X-Session-Id", session);
        http.setRequestProperty("X-Signature", PlatformServer.hmac(signatureKey, bytes));
        http.getOutputStream().write(bytes);
        assertEquals(200, http.getResponseCode());
        return PlatformServer.JSON.readTree(http.getInputStream());
    }

    /**
     * Wraps a call in a JSON-RPC envelope with id 7 and signs it with "app.42" or "app.43". The
     * server signs with "app." plus the appId the seed gives the X-Api-Key, so these keys must
     * match it, or every answer is a 401 "Invalid signature".
     */
    private JsonNode rpc(String session, String method, String params) throws Exception {
        return post("{\"jsonrpc\":\"2.0\",\"id\":7,\"method\":\"" + method + "\",\"params\":" + params + "}", session,
            apiKey.equals("local-api-key") ? "app.42" : "app.43");
    }

    @Test
    public void sessionLoginAndChatOverTheWire() throws Exception {
        // A batch of two open calls sent without a session. The answer array keeps request order,
        // so index 1 is hub.settings (id 2), whose accessCode must be false for the local key.
        JsonNode batch = post("[{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"device.registerWithSession\",\"params\":[[\"android\",\"v2.7.8.7\",\"1\"]]},"
            + "{\"jsonrpc\":\"2.0\",\"id\":2,\"method\":\"hub.settings\",\"params\":[]}]", null, "app.42");
        assertEquals(2, batch.path(1).path("id").asInt());
        assertEquals(false, batch.path(1).path("result").path("accessCode").asBoolean(true));
        String guest = batch.path(0).path("result").path("session").asText();

        // Signed with a key other than the app's, so the whole request counts as unsigned and gets
        // 401 before the method runs.
        assertEquals(401, post("{\"jsonrpc\":\"2.0\",\"id\":3,\"method\":\"profile.me\",\"params\":[]}", guest, "app.1")
            .path("error").path("code").asInt());
        assertEquals("wrong_email_pass", rpc(guest, "device.loginIntoProfile", "[\"brivivel\",\"ann@example.com\",\"nope\"]")
            .path("error").path("message").asText());
        // A successful login removes the guest session and opens a new one, so the old guest id
        // now gives 401 "Unknown session".
        JsonNode login = rpc(guest, "device.loginIntoProfile", "[\"brivivel\",\"ann@example.com\",\"secret-ann\"]").path("result");
        assertEquals("login", login.path("action").asText());
        String ann = login.path("session").asText();
        assertNotEquals(guest, ann);
        assertEquals(401, rpc(guest, "profile.me", "[]").path("error").path("code").asInt());
        assertEquals("Ann Lee", rpc(ann, "profile.me", "[]").path("result").path("badge").path("attrs").path("name").asText());

        // chat.send takes the sender's badge, the recipient's badge and the text, and answers a
        // one-element list holding the new id. The profile of b-cy has messaging disabled, so the
        // second send is refused.
        String id = rpc(ann, "chat.send", "[\"b-ann\",\"b-bob\",\"Lunch?\"]").path("result").path(0).asText();
        assertEquals("Recipient disabled messaging.", rpc(ann, "chat.send", "[\"b-ann\",\"b-cy\",\"Hi\"]")
            .path("error").path("message").asText());
        // Bob signs in from a new guest device and sees only Ann's message. Ann sees two, because
        // the refused send stored nothing and the other message comes from the seed.
        JsonNode bob = rpc(guest(), "device.loginIntoProfile", "[\"brivivel\",\"bob@example.com\",\"secret-bob\"]").path("result");
        JsonNode fetched = rpc(bob.path("session").asText(), "chat.fetch", "[]").path("result").path("items");
        assertEquals(1, fetched.size());
        assertEquals(id, fetched.path(0).path("id").asText());
        assertEquals("Lunch?", fetched.path(0).path("entry").path("text").asText());
        assertEquals("b-ann", fetched.path(0).path("entry").path("fromBadge").path("id").asText());
        assertEquals(2, rpc(ann, "chat.fetch", "[]").path("result").path("items").size());
    }

    @Test
    public void accessCodeGateAndCardVersions() throws Exception {
        apiKey = "locked-api-key";
        // hub.settings is an open method, so it answers without a session or token and reports
        // that this app has an access code.
        assertEquals(true, rpc(null, "hub.settings", "[]").path("result").path("accessCode").asBoolean());
        String session = guest();
        // The token must be the hex SHA-256 of the code. event.list is checked for access before
        // the session is checked, hence 403 rather than 401.
        token = PlatformServer.sha256("WRONG");
        JsonNode denied = rpc(session, "event.list", "[]").path("error");
        assertEquals(403, denied.path("code").asInt());
        assertEquals("Invalid Access Code", denied.path("message").asText());
        token = PlatformServer.sha256("VIP2024");
        // Asked versions: e1 at 2 must equal the seed's card version (304), e2 at 0 differs (200
        // with the card), and e9 is no event (404).
        JsonNode cards = rpc(session, "hub.snapshot.eventCardWithSession", "[{\"e1\":2,\"e2\":0,\"e9\":0}]").path("result");
        assertEquals(304, cards.path("e1").path("code").asInt());
        assertEquals(200, cards.path("e2").path("code").asInt());
        assertEquals("letmein", cards.path("e2").path("data").path("eventCode").asText());
        assertEquals(404, cards.path("e9").path("code").asInt());
    }

    /**
     * Registers a new device without a session header and returns its guest session id.
     */
    private String guest() throws Exception {
        return rpc(null, "device.registerWithSession", "[[\"android\"]]").path("result").path("session").asText();
    }
}
