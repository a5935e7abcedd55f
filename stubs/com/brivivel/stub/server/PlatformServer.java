package com.brivivel.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the event platform's server, which can't be had here, and for the Keen analytics
 * API that the app's Keen client reports to. It listens on 127.0.0.1 and keeps its state in
 * memory, seeded from a JSON data file (stubs/server-seed.json):
 * <ul>
 * <li>POST /rpc: JSON-RPC 2.0, one call or a batch; headers X-Api-Key, X-Event-Id, X-Session-Id,
 * X-Device-Id, X-Access-Token and X-Signature (hex HMAC-SHA256 of the body keyed "app."+appId).</li>
 * <li>POST /rest/hub/requestDemo: the demo request form.</li>
 * <li>POST /keen/3.0/projects/{project}/events[/{collection}]: analytics events (keen_base_url is
 * .../keen), kept; GET on the same paths (with the read key) returns what was reported.</li>
 * </ul>
 * The seed holds the API keys and app ids (one hub with an access code, one single-event app), the
 * Keen project and keys, hub settings, the app and event configs, accounts with their profiles,
 * events with cards, attendees, tags, ads, timeline and polls, notifications, chat messages and
 * briefcase records (by badge).
 * Errors: 304 not modified, 400 bad params, 401 unknown session/device or bad signature, 403
 * "Invalid Access Code", 404 not found.
 * Start on its own: {@code java -cp target/classes:<jackson jars> com.brivivel.stub.server.PlatformServer [port [seed]]}
 */
public class PlatformServer {
    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_SEED = "stubs/server-seed.json";
    static final ObjectMapper JSON = new ObjectMapper();
    /** Methods that run without a session, and without the hub's access code. */
    private static final Set<String> OPEN = Set.of("device.registerWithSession", "device.restoreSession", "hub.settings");

    private final HttpServer http;
    private final JsonNode seed;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, ObjectNode> devices = new HashMap<>();
    /** Profiles by badge id; a device starts with a guest profile until it logs in. */
    private final Map<String, ObjectNode> profiles = new HashMap<>();
    /** Accounts by email: password, verified flag and the badge id of their profile. */
    private final Map<String, ObjectNode> accounts = new HashMap<>();
    private final Map<String, ObjectNode> events = new LinkedHashMap<>();
    private final List<ObjectNode> messages = new ArrayList<>();
    private final List<ObjectNode> notifications = new ArrayList<>();
    private final Map<String, List<ObjectNode>> briefcases = new HashMap<>();
    private final List<JsonNode> demoRequests = new ArrayList<>();
    /** Settings, password reset, verification and chat fetch requests by method: the badge and the params. */
    private final Map<String, List<JsonNode>> requests = new HashMap<>();
    private final Map<String, List<JsonNode>> reported = new LinkedHashMap<>();
    /** Source of ids and revisions; the seed's own numbered ids stay below its start. */
    private long seq = 1000;
    private static final int PAGE = 30;

    static final class Session {
        final String id, device, apiKey;
        String badge;

        Session(String id, String device, String apiKey, String badge) {
            this.id = id;
            this.device = device;
            this.apiKey = apiKey;
            this.badge = badge;
        }
    }

    /** One JSON-RPC call with the headers it came with. */
    static final class Call {
        String method, apiKey, eventKey, token;
        JsonNode params, app;
        Session session;
        String deviceId;

        String str(int i) {
            JsonNode n = params.path(i);
            return n.isMissingNode() || n.isNull() ? null : n.isValueNode() ? n.asText() : n.toString();
        }

        String need(int i) {
            String s = str(i);
            if (s == null || s.isEmpty()) throw new RpcError(400, "Missing parameter " + (i + 1) + " of " + method);
            return s;
        }
    }

    static final class RpcError extends RuntimeException {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        PlatformServer server = new PlatformServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
            new File(args.length > 1 ? args[1] : DEFAULT_SEED));
        System.out.println("Platform server stand-in on http://127.0.0.1:" + server.port());
    }

    /** Starts at once on 127.0.0.1; port 0 takes a free one (see {@link #port()}). */
    public PlatformServer(int port, File seedFile) throws IOException {
        seed = JSON.readTree(seedFile);
        for (JsonNode a : seed.path("accounts")) {
            accounts.put(a.path("email").asText().toLowerCase(), a.deepCopy());
        }
        for (JsonNode p : seed.path("profiles")) {
            profiles.put(p.path("badge").path("id").asText(), p.deepCopy());
        }
        for (JsonNode e : seed.path("events")) {
            events.put(e.path("event").path("id").asText(), e.deepCopy());
        }
        for (JsonNode m : seed.path("messages")) {
            messages.add(m.deepCopy());
        }
        for (JsonNode n : seed.path("notifications")) {
            notifications.add(((ObjectNode) n.deepCopy()).put("_rev", ++seq));
        }
        seed.path("briefcases").fields().forEachRemaining(mine -> {
            for (JsonNode item : mine.getValue()) {
                briefcases.computeIfAbsent(mine.getKey(), k -> new ArrayList<>()).add(((ObjectNode) item.deepCopy()).put("_rev", ++seq));
            }
        });
        // seed items count as the first revisions, so a sync from none or "0" returns them all
        for (ObjectNode e : events.values()) {
            for (String list : List.of("attendees", "ads", "timeline")) {
                for (JsonNode item : e.path(list)) ((ObjectNode) item).put("_rev", ++seq);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/rpc", ex -> serve(ex, this::rpc));
        http.createContext("/rest/hub/requestDemo", ex -> serve(ex, this::requestDemo));
        http.createContext("/keen/3.0/projects/", ex -> serve(ex, this::analytics));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the Keen client reported to the given collection, oldest first. */
    public synchronized List<JsonNode> reported(String collection) {
        return new ArrayList<>(reported.getOrDefault(collection, List.of()));
    }

    /** The briefcase records saved for the given badge, oldest first. */
    public synchronized List<JsonNode> briefcase(String badge) {
        return new ArrayList<>(briefcases.getOrDefault(badge, List.of()));
    }

    /** Demo requests received, oldest first (the JSON-RPC objects that carried them). */
    public synchronized List<JsonNode> demoRequests() {
        return new ArrayList<>(demoRequests);
    }

    /** The settings, reset, resend or chat fetch requests received by that method, oldest first. */
    public synchronized List<JsonNode> requests(String method) {
        return new ArrayList<>(requests.getOrDefault(method, List.of()));
    }

    /** How many sessions are signed in as the badge. */
    public synchronized long sessions(String badge) {
        return sessions.values().stream().filter(s -> s.badge.equals(badge)).count();
    }

    /** What the link of the verification email does: the account counts as verified. */
    public synchronized void verify(String email) {
        profiles.get(accounts.get(email.toLowerCase()).path("badge").asText()).put("isVerified", true);
    }

    // HTTP ===========================================================================

    interface Route {
        int handle(HttpExchange ex, byte[] body, StringBuilder out) throws IOException;
    }

    private void serve(HttpExchange ex, Route route) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            StringBuilder out = new StringBuilder();
            int status;
            try {
                synchronized (this) {
                    status = route.handle(ex, body, out);
                }
            } catch (RuntimeException e) {
                out.setLength(0);
                status = status(out, 500, String.valueOf(e));
            }
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
            }
        } finally {
            ex.close();
        }
    }

    private int rpc(HttpExchange ex, byte[] body, StringBuilder out) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) return 405;
        Headers h = ex.getRequestHeaders();
        JsonNode request;
        try {
            request = JSON.readTree(body);
        } catch (IOException e) {
            out.append(answer(null, null, false).toString());
            return 200;
        }
        String apiKey = h.getFirst("X-Api-Key");
        JsonNode app = seed.path("apps").path(apiKey == null ? "" : apiKey);
        boolean signed = app.isObject()
            && hmac("app." + app.path("appId").asText(), body).equals(h.getFirst("X-Signature"));
        if (request.isArray()) {
            ArrayNode answers = JSON.createArrayNode();
            for (JsonNode r : request) answers.add(answer(r, h, signed));
            out.append(answers);
        } else {
            out.append(answer(request, h, signed));
        }
        return 200;
    }

    private ObjectNode answer(JsonNode r, Headers h, boolean signed) {
        ObjectNode res = JSON.createObjectNode().put("jsonrpc", "2.0");
        res.set("id", r == null ? null : r.get("id"));
        try {
            if (r == null || !r.path("method").isTextual()) throw new RpcError(400, "Invalid request");
            if (!signed) throw new RpcError(401, "Invalid signature");
            Call c = new Call();
            c.method = r.path("method").asText();
            c.params = r.path("params").isArray() ? r.path("params") : JSON.createArrayNode();
            c.apiKey = h.getFirst("X-Api-Key");
            c.app = seed.path("apps").path(c.apiKey);
            c.eventKey = h.getFirst("X-Event-Id");
            c.token = h.getFirst("X-Access-Token");
            c.deviceId = h.getFirst("X-Device-Id");
            String sessionId = h.getFirst("X-Session-Id");
            c.session = sessionId == null ? null : sessions.get(sessionId);
            if (!OPEN.contains(c.method)) {
                checkAccess(c.app, c.token);
                if (c.session == null) throw new RpcError(401, "Unknown session");
            }
            res.set("result", JSON.valueToTree(call(c)));
        } catch (RpcError e) {
            res.putObject("error").put("code", e.code).put("message", e.getMessage());
        } catch (RuntimeException e) {
            res.putObject("error").put("code", 400).put("message", "Bad params: " + e);
        }
        return res;
    }

    /** A hub with an access code takes only requests whose token is the code's SHA-256. */
    private static void checkAccess(JsonNode app, String token) {
        String code = app.path("accessCode").asText(null);
        if (code != null && !sha256(code).equals(token)) throw new RpcError(403, "Invalid Access Code");
    }

    private int requestDemo(HttpExchange ex, byte[] body, StringBuilder out) throws IOException {
        Headers h = ex.getRequestHeaders();
        JsonNode app = seed.path("apps").path(String.valueOf(h.getFirst("X-Api-Key")));
        if (!app.isObject()) return status(out, 401, "Unknown API key");
        try {
            checkAccess(app, h.getFirst("X-Access-Token"));
        } catch (RpcError e) {
            return status(out, 403, e.getMessage());
        }
        JsonNode request = JSON.readTree(body);
        JsonNode params = request == null ? null : request.path("params");
        // params: name, email, organization, phone; a request needs someone to answer
        if (params == null || params.path(0).asText("").isEmpty() || params.path(1).asText("").isEmpty()) {
            return status(out, 400, "Name and email are required");
        }
        demoRequests.add(request);
        return status(out, 200, "ok");
    }

    private static int status(StringBuilder out, int status, String message) {
        out.append(JSON.createObjectNode().put("status", status).put("message", message));
        return status;
    }

    /** The Keen API: POST one event to a collection, or a map of collections to events; GET reads them back. */
    private int analytics(HttpExchange ex, byte[] body, StringBuilder out) throws IOException {
        JsonNode keen = seed.path("keen");
        String[] path = ex.getRequestURI().getPath().split("/");
        // "", "keen", "3.0", "projects", project, "events", [collection]
        if (path.length < 6 || !"events".equals(path[5]) || !keen.path("projectId").asText().equals(path[4])) {
            return status(out, 404, "Project or resource not found");
        }
        // The key is read only from the Authorization header. Keen's API also accepts it as an
        // api_key query parameter, which this stub ignores and answers with 401.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String collection = path.length > 6 ? path[6] : null;
        if ("GET".equals(ex.getRequestMethod())) {
            if (!keen.path("readKey").asText().equals(auth)) return status(out, 401, "Invalid read key");
            // Returns the stored events themselves: every collection as a map, or one collection's
            // list. Keen answers a GET on these paths with the collections' property schema
            // instead.
            out.append((Object) JSON.valueToTree(collection != null ? reported(collection) : reported));
            return 200;
        }
        if (!keen.path("writeKey").asText().equals(auth)) return status(out, 401, "Invalid write key");
        JsonNode posted = JSON.readTree(body);
        if (collection != null) {
            reported.computeIfAbsent(collection, k -> new ArrayList<>()).add(posted);
            out.append("{\"created\":true}");
            return 201;
        }
        ObjectNode result = JSON.createObjectNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = posted.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> batch = it.next();
            ArrayNode statuses = result.putArray(batch.getKey());
            for (JsonNode event : batch.getValue()) {
                reported.computeIfAbsent(batch.getKey(), k -> new ArrayList<>()).add(event);
                statuses.addObject().put("success", true);
            }
        }
        out.append(result);
        return 200;
    }

    // RPC methods ====================================================================

    private Object call(Call c) {
        Session s = c.session;
        switch (c.method) {
            // devices and sessions
            case "device.registerWithSession": {
                ObjectNode device = JSON.createObjectNode().put("id", next("d"));
                device.set("client", c.params);
                device.put("badge", guestProfile());
                devices.put(device.path("id").asText(), device);
                return JSON.createObjectNode().put("device", device.path("id").asText())
                    .put("session", open(device, c.apiKey).id);
            }
            case "device.restoreSession": {
                ObjectNode device = c.deviceId == null ? null : devices.get(c.deviceId);
                if (device == null) throw new RpcError(401, "Unknown device");
                return open(device, c.apiKey).id;
            }
            case "device.subscribe":
            case "device.describe":
                devices.get(s.device).set(c.method.substring(7), c.params);
                return s.device;
            case "device.loginIntoProfile":
            case "device.createOrAcceptProfile":
                return login(c, c.method.equals("device.createOrAcceptProfile"));
            case "device.logout":
                sessions.remove(s.id);
                devices.get(s.device).put("badge", guestProfile());
                return s.id;
            case "device.logoutAll":
            case "device.logoutByToken": {
                ArrayNode ended = JSON.createArrayNode();
                for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
                    Session other = it.next();
                    if (other.badge.equals(s.badge) && (c.method.endsWith("All") || other.id.equals(c.need(0)))) {
                        it.remove();
                        devices.get(other.device).put("badge", guestProfile());
                        ended.addObject().put("id", other.id).put("device", other.device).put("current", other == s);
                    }
                }
                return c.method.endsWith("All") ? s.id : JSON.createObjectNode().set("items", ended);
            }
            // profile and account
            case "profile.me":
                return profile(s);
            case "profile.save": {
                ObjectNode attrs = profile(s).with("badge").with("attrs");
                attrs.setAll((ObjectNode) c.params.path(0));
                bumpAttendees(s.badge);
                return List.of(s.badge);
            }
            case "profile.settings":
                profile(s).with("settings").put(c.need(0), c.need(1));
                keep(c);
                return c.need(0);
            case "profile.connect":
                if ("brivivel".equals(c.need(0))) {
                    if (accounts.containsKey(c.need(1).toLowerCase())) throw new RpcError(400, "Email already used");
                    account(c.need(1), c.need(2), s.badge);
                } else {
                    profile(s).with("social").put(c.need(0), c.need(1));
                }
                bumpAttendees(s.badge);
                return c.need(0);
            case "profile.disconnect":
                if (profile(s).with("social").remove(c.need(0)) == null) throw new RpcError(404, "Not connected");
                bumpAttendees(s.badge);
                return c.need(0);
            case "account.resendVerificationEmail":
                keep(c);
                return myAccount(s).path("email").asText();
            case "account.sendResetPasswordLink": {
                ObjectNode account = accounts.get(c.need(0).toLowerCase());
                if (account == null) throw new RpcError(404, "Email not found");
                keep(c);
                return account.path("email").asText();
            }
            case "account.changePassword":
            case "account.changeCredentials": {
                ObjectNode account = myAccount(s);
                String current = c.method.endsWith("Password") ? c.need(0) : c.need(1);
                if (!account.path("password").asText().equals(current)) throw new RpcError(400, "wrong_email_pass");
                account.put("password", c.method.endsWith("Password") ? c.need(1) : c.need(0));
                return account.path("email").asText();
            }
            // hub
            case "hub.settings":
                return hubSettings(c);
            case "hub.snapshot.fetchPersonalized": {
                // an event stage gets its event's config, the application stage the app's
                JsonNode config = c.eventKey != null ? event(c).path("config") : seed.path("appConfig");
                if (config.path("hash").asText().equals(c.str(0))) throw new RpcError(304, "Not modified");
                return config;
            }
            case "hub.snapshot.eventCardWithSession": {
                ObjectNode cards = JSON.createObjectNode();
                for (Iterator<Map.Entry<String, JsonNode>> it = c.params.path(0).fields(); it.hasNext(); ) {
                    Map.Entry<String, JsonNode> asked = it.next();
                    ObjectNode event = events.get(asked.getKey());
                    ObjectNode answer = cards.putObject(asked.getKey());
                    if (event == null) {
                        answer.put("code", 404);
                    } else if (event.path("card").path("version").asInt() == asked.getValue().asInt()) {
                        answer.put("code", 304);
                    } else {
                        answer.put("code", 200).set("data", event.path("card"));
                    }
                }
                return cards;
            }
            // events
            case "event.list": {
                ArrayNode items = JSON.createArrayNode();
                for (ObjectNode event : events.values()) items.add(eventFor(event, s));
                return JSON.createObjectNode().set("items", items);
            }
            case "event.checkin":
            case "event.checkout": {
                ObjectNode event = event(c);
                ObjectNode attendee = attendee(event, s.badge);
                boolean in = c.method.endsWith("checkin");
                if (attendee == null) {
                    if (!in) throw new RpcError(404, "Not checked in");
                    attendee = event.withArray("attendees").addObject().put("id", next("a"));
                    attendee.set("badge", profile(s).path("badge"));
                    attendee.set("profile", JSON.createObjectNode().set("social", profile(s).path("social")));
                    attendee.putArray("tagIds");
                }
                attendee.put("checkedIn", in).put("_rev", ++seq);
                return in ? List.of(attendee.path("id").asText()) : attendee.path("id").asText();
            }
            // attendees
            case "attendee.allWithCursor":
                return attendeeStream(event(c), c.str(0));
            case "attendee.me": {
                ObjectNode attendee = attendee(event(c), s.badge);
                if (attendee == null) throw new RpcError(404, "Not an attendee");
                return attendee;
            }
            case "attendee.fetch":
                for (JsonNode a : event(c).path("attendees")) {
                    if (a.path("id").asText().equals(c.need(0))) return a;
                }
                throw new RpcError(404, "Attendee not found");
            case "attendee.top":
                return leaderboard(event(c));
            case "recent.attendees":
                return items(event(c).path("attendees"), a -> a.path("checkedIn").asBoolean());
            case "badge.listTags":
                return JSON.createObjectNode().set("items", event(c).path("tags"));
            // chat
            case "chat.send":
                return List.of(chatSend(s, event(c), c.need(0), c.need(1), c.need(2)));
            case "chat.fetch":
                keep(c);
                return chatFetch(s, c.str(0));
            // briefcase
            case "briefcase.save":
                return List.of(briefcaseSave(s, (ObjectNode) c.params.path(0)));
            case "briefcase.sync": {
                // the timestamp names its user: one of another user (the device signed in since) syncs all
                String mark = s.badge + "@", timestamp = c.str(0);
                ObjectNode answer = since(briefcases.getOrDefault(s.badge, List.of()),
                    timestamp != null && timestamp.startsWith(mark) ? timestamp.substring(mark.length()) : null);
                return answer.put("timestamp", mark + answer.path("timestamp").asText());
            }
            // event content
            case "notify.fetch": {
                // announcements reach everyone, stories only the person they are about ("_to")
                List<ObjectNode> mine = new ArrayList<>();
                for (ObjectNode n : notifications) {
                    if (n.path("_to").asText(s.badge).equals(s.badge)) mine.add(n);
                }
                return since(mine, c.str(0));
            }
            case "ads.all":
                return since(event(c).path("ads"), c.str(0));
            case "timeline.fetch":
                return since(event(c).path("timeline"), c.str(0));
            case "content.post.create": {
                ObjectNode post = event(c).withArray("timeline").addObject().put("id", next("p")).put("type", "post");
                post.set("content", c.params.path(0));
                post.set("attachments", c.params.path(1));
                post.set("privacy", c.params.path(2));
                post.set("author", profile(s).path("badge"));
                post.put("createdAt", System.currentTimeMillis()).put("_rev", seq);
                return List.of(post.path("id").asText());
            }
            case "content.like":
            case "content.unlike": {
                ObjectNode post = post(event(c), c.need(0));
                ArrayNode likes = post.withArray("likes");
                for (int i = likes.size() - 1; i >= 0; i--) {
                    if (likes.get(i).asText().equals(s.badge)) likes.remove(i);
                }
                String author = post.path("author").path("id").asText();
                if (c.method.endsWith(".like")) {
                    likes.add(s.badge);
                    if (!author.equals(s.badge)) {
                        ObjectNode story = JSON.createObjectNode().put("type", "like").put("id", next(""));
                        story.put("event", event(c).path("event").path("id").asText()).put("timestamp", System.currentTimeMillis());
                        ObjectNode entry = story.put("_to", author).put("_rev", seq).putObject("entry");
                        entry.putObject("actor").set("badge", profile(s).path("badge"));
                        entry.set("target", post);
                        notifications.add(story);
                    }
                }
                post.put("_rev", ++seq);
                return post.path("id").asText();
            }
            case "poll.vote":
                for (JsonNode poll : event(c).path("polls")) {
                    if (poll.path("id").asText().equals(c.need(0))) {
                        ((ObjectNode) poll).with("votes").put(s.badge, Integer.parseInt(c.need(1)));
                        return List.of(c.need(0));
                    }
                }
                throw new RpcError(404, "Poll not found");
            case "poll.linkedTo":
            case "poll.linkedToTimeline":
                return items(event(c).path("polls"), p -> c.method.endsWith("Timeline")
                    ? p.path("timeline").asBoolean() : p.path("session").asText().equals(c.str(0)));
            case "rating.fetch":
                for (JsonNode a : event(c).path("attendees")) {
                    if (a.path("id").asText().equals(c.need(0))) return a.path("rating");
                }
                throw new RpcError(404, "Attendee not found");
            default:
                throw new RpcError(404, "Unknown method " + c.method);
        }
    }

    /** Keeps the request for a test to read. */
    private void keep(Call c) {
        ObjectNode request = JSON.createObjectNode().put("badge", c.session.badge);
        request.set("params", c.params);
        requests.computeIfAbsent(c.method, k -> new ArrayList<>()).add(request);
    }

    /** A new session of the device, signed in as the device's current profile. */
    private Session open(ObjectNode device, String apiKey) {
        Session session = new Session(next("s"), device.path("id").asText(), apiKey, device.path("badge").asText());
        sessions.put(session.id, session);
        return session;
    }

    private String guestProfile() {
        String badge = next("b");
        ObjectNode profile = JSON.createObjectNode();
        profile.put("id", badge).put("isVerified", false).putObject("badge").put("id", badge).putObject("attrs");
        profile.putObject("social");
        profile.putObject("settings");
        profile.putArray("tags");
        profiles.put(badge, profile);
        return badge;
    }

    private ObjectNode account(String email, String password, String badge) {
        ObjectNode account = JSON.createObjectNode().put("email", email).put("password", password).put("badge", badge);
        accounts.put(email.toLowerCase(), account);
        // no mail leaves this stand-in, so a new account counts as verified at once
        profiles.get(badge).put("isVerified", true).with("badge").with("attrs").put("email", email);
        return account;
    }

    /**
     * Email sign-in replaces the calling session with one of the account's profile. Registering
     * a new email makes the current profile that account's; a known email needs its password.
     */
    private ObjectNode login(Call c, boolean register) {
        if (!"brivivel".equals(c.need(0))) throw new RpcError(400, "Sign-in with " + c.need(0) + " is not available");
        String email = c.need(1), password = c.need(2);
        ObjectNode account = accounts.get(email.toLowerCase());
        String action = "login";
        if (account == null) {
            if (!register) throw new RpcError(404, "Email not found");
            account = account(email, password, c.session.badge);
            action = "register";
        } else if (!account.path("password").asText().equals(password)) {
            throw new RpcError(400, "wrong_email_pass");
        }
        ObjectNode device = devices.get(c.session.device);
        device.put("badge", account.path("badge").asText());
        sessions.remove(c.session.id);
        return JSON.createObjectNode().put("session", open(device, c.apiKey).id)
            .put("isVerified", profiles.get(account.path("badge").asText()).path("isVerified").asBoolean())
            .put("action", action);
    }

    private ObjectNode profile(Session s) {
        return profiles.get(s.badge);
    }

    private ObjectNode myAccount(Session s) {
        for (ObjectNode account : accounts.values()) {
            if (account.path("badge").asText().equals(s.badge)) return account;
        }
        throw new RpcError(404, "Not signed in");
    }

    private ObjectNode hubSettings(Call c) {
        ObjectNode settings = seed.path("hubSettings").deepCopy();
        return settings.put("accessCode", c.app.hasNonNull("accessCode"));
    }

    /** The event of the X-Event-Id header; "s_" + API key names the single event of that app. */
    private ObjectNode event(Call c) {
        String key = c.eventKey;
        if (key != null && key.startsWith("s_")) key = seed.path("apps").path(key.substring(2)).path("event").asText();
        ObjectNode event = key == null ? null : events.get(key);
        if (event == null) throw new RpcError(404, "Event not found");
        return event;
    }

    /** The list entry of an event as the caller sees it: with the caller's attendee, if any. */
    private ObjectNode eventFor(ObjectNode event, Session s) {
        ObjectNode item = event.path("event").deepCopy();
        ObjectNode attendee = attendee(event, s.badge);
        item.set("attendee", attendee);
        return item.put("attended", attendee != null);
    }

    private static ObjectNode attendee(ObjectNode event, String badge) {
        for (JsonNode a : event.path("attendees")) {
            if (a.path("badge").path("id").asText().equals(badge)) return (ObjectNode) a;
        }
        return null;
    }

    /** Attendee records copy the profile's badge and networks; a profile change updates them. */
    private void bumpAttendees(String badge) {
        for (ObjectNode event : events.values()) {
            ObjectNode attendee = attendee(event, badge);
            if (attendee != null) {
                attendee.set("badge", profiles.get(badge).path("badge"));
                attendee.with("profile").set("social", profiles.get(badge).path("social"));
                attendee.put("_rev", ++seq);
            }
        }
    }

    /**
     * Attendees changed after the cursor (a revision number; "0" or none for all), oldest change
     * first, a page at a time; the answer's cursor is the last revision it holds.
     */
    private ObjectNode attendeeStream(ObjectNode event, String cursor) {
        long after = cursor == null ? 0 : Long.parseLong(cursor);
        List<JsonNode> changed = new ArrayList<>();
        for (JsonNode a : event.path("attendees")) {
            if (a.path("_rev").asLong() > after) changed.add(a);
        }
        changed.sort((a, b) -> Long.compare(a.path("_rev").asLong(), b.path("_rev").asLong()));
        ArrayNode items = JSON.createArrayNode();
        for (JsonNode a : changed.subList(0, Math.min(PAGE, changed.size()))) {
            items.add(a);
            after = a.path("_rev").asLong();
        }
        ObjectNode page = JSON.createObjectNode().put("cursor", Long.toString(after));
        return page.set("items", items);
    }

    private ObjectNode leaderboard(ObjectNode event) {
        List<JsonNode> ranked = new ArrayList<>();
        event.path("attendees").forEach(ranked::add);
        ranked.sort((a, b) -> b.path("points").asInt() - a.path("points").asInt());
        return JSON.createObjectNode().set("items", JSON.valueToTree(ranked));
    }

    private String chatSend(Session s, ObjectNode event, String from, String to, String text) {
        if (!from.equals(s.badge)) throw new RpcError(400, "Not your badge");
        ObjectNode recipient = profiles.get(to);
        if (recipient == null) throw new RpcError(404, "Recipient not found");
        if (recipient.path("settings").path("disable_messaging").asBoolean()) {
            throw new RpcError(400, "Recipient disabled messaging.");
        }
        ObjectNode message = JSON.createObjectNode().put("id", next(""));
        ObjectNode entry = message.putObject("entry");
        entry.set("fromBadge", profile(s).path("badge"));
        entry.set("toBadge", recipient.path("badge"));
        entry.put("event", event.path("event").path("id").asText()).put("text", text);
        entry.put("createdAt", System.currentTimeMillis());
        messages.add(message);
        return message.path("id").asText();
    }

    /**
     * The caller's messages of every conversation, newest first, a page at a time; a cursor (the
     * oldest id of the page before) asks for the older ones. The last page has no cursor.
     */
    private ObjectNode chatFetch(Session s, String cursor) {
        ArrayNode items = JSON.createArrayNode();
        for (int i = messages.size() - 1; i >= 0 && items.size() < PAGE; i--) {
            ObjectNode m = messages.get(i);
            JsonNode entry = m.path("entry");
            boolean mine = entry.path("fromBadge").path("id").asText().equals(s.badge)
                || entry.path("toBadge").path("id").asText().equals(s.badge);
            if (mine && (cursor == null || m.path("id").asText().compareTo(cursor) < 0)) items.add(m);
        }
        ObjectNode page = JSON.createObjectNode();
        page.put("cursor", items.size() < PAGE ? null : items.get(items.size() - 1).path("id").asText());
        return page.set("items", items);
    }

    private String briefcaseSave(Session s, ObjectNode item) {
        List<ObjectNode> mine = briefcases.computeIfAbsent(s.badge, k -> new ArrayList<>());
        if (!item.hasNonNull("id")) item.put("id", next("c"));
        mine.removeIf(old -> old.path("id").equals(item.path("id")));
        item.put("_rev", ++seq);
        mine.add(item);
        return item.path("id").asText();
    }

    /** Items whose revision is after the given one (none: all), with the newest revision. */
    private ObjectNode since(Iterable<? extends JsonNode> all, String timestamp) {
        long after = timestamp == null || timestamp.isEmpty() ? 0 : Long.parseLong(timestamp);
        ObjectNode answer = items(all, item -> item.path("_rev").asLong() > after);
        return answer.put("timestamp", Long.toString(seq));
    }

    private static ObjectNode items(Iterable<? extends JsonNode> all, java.util.function.Predicate<JsonNode> keep) {
        ArrayNode items = JSON.createArrayNode();
        for (JsonNode item : all) {
            if (keep.test(item)) items.add(item);
        }
        return JSON.createObjectNode().set("items", items);
    }

    private static ObjectNode post(ObjectNode event, String id) {
        for (JsonNode p : event.path("timeline")) {
            if (p.path("id").asText().equals(id)) return (ObjectNode) p;
        }
        throw new RpcError(404, "Post not found");
    }

    // Helpers ========================================================================

    private String next(String prefix) {
        return String.format("%s%010d", prefix, ++seq);
    }

    static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hmac(String key, byte[] body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(body));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
