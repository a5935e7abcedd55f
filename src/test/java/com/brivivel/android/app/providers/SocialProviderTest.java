/*
 * Runs SocialProvider against PlatformServer, seeded from stubs/server-seed.json and listening on
 * the port in rpc_base_url. An OkHttp interceptor records every request body in sent, so tests can
 * count which RPC methods reached the server. Providers built within one test share the
 * persistence provider and a scoped AccessManager, so a second provider sees sessions the first
 * one stored. The tests cover one registration for concurrent calls, restoring the session after a
 * restart or logout, RPC errors echoed on errors(), access-code unlocking through HoustonProvider,
 * and a signed-in chat send and fetch.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.persistance.PersistenceManager_Factory;
import com.brivivel.android.app.rpc.AsyncHttpClient_Factory;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.stub.server.PlatformServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okio.Buffer;
import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * SocialProvider against the server stand-in, on the port that the rpc_base_url setting names,
 * built from the factories as the app stage component builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialProviderTest {
    private final ObjectMapper mapper = new ObjectMapper();
    /** RPC bodies as sent, to see which calls reached the server. */
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences appPrefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    private PlatformServer server;
    private Provider<PersistenceManager> persistence;
    private Provider<AccessManager> accessManager;

    @Before
    public void setUp() throws Exception {
        // The server must listen where the app's RPC base URL points, so its port is read from
        // that setting.
        int port = Uri.parse(context.getString(R.string.rpc_base_url)).getPort();
        server = new PlatformServer(port, new File("stubs/server-seed.json"));
        // Managers from this provider read the same app and stage preference files, which is what
        // carries device and session ids across providers in one test.
        persistence = PersistenceManager_Factory.create(() -> appPrefs,
                () -> context.getSharedPreferences("stage", Context.MODE_PRIVATE));
        // Scoped, so every get within a test returns one AccessManager, shared by each provider
        // built and by HoustonProvider.
        accessManager = ScopedProvider.create(AccessManager_Factory.create(() -> context));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SocialProvider socialProvider(String apiKey, String appId, String eventId) {
        // Copies each request body into sent, then lets the request proceed unchanged.
        OkHttpClient okHttp = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            sent.add(body.readUtf8());
            return chain.proceed(chain.request());
        }).build();
        Provider<Context> contextProvider = () -> context;
        // Each call builds a new SocialProvider with its own OkHttp client but the test's shared
        // persistence and access manager, so a second one behaves like a restarted app.
        return SocialProvider_Factory.create(
                SocialProvider_MembersInjector.create(accessManager, contextProvider),
                () -> appId, () -> apiKey, () -> eventId, () -> false,
                RpcApiClient_Factory.create(AsyncHttpClient_Factory.create(() -> mapper, () -> okHttp), () -> mapper, contextProvider),
                persistence).get();
    }

    /**
     * Waits up to 10 seconds, fails on any error and returns the first value; if nothing was
     * emitted, get(0) throws and the test fails.
     */
    private static <T> T await(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /**
     * Requires exactly one error and returns it.
     */
    private static Throwable awaitError(Observable<?> observable) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        assertEquals(1, subscriber.getOnErrorEvents().size());
        return subscriber.getOnErrorEvents().get(0);
    }

    /**
     * Matches the compact JSON form, with no space after the colons, as the request bodies are
     * written.
     */
    private long count(String method) {
        return sent.stream().filter(body -> body.contains("\"method\":\"" + method + "\"")).count();
    }

    @Test
    public void registeredRequestsShareOneSessionUntilLogout() {
        SocialProvider provider = socialProvider("local-api-key", "42", null);
        // two requests at once wait for the same registration
        TestSubscriber<EventResponse> first = new TestSubscriber<>();
        TestSubscriber<EventResponse> second = new TestSubscriber<>();
        // Both subscribe before either finishes, yet only one registerWithSession is sent, as the
        // count below checks.
        provider.eventList().subscribe(first);
        provider.eventList().subscribe(second);
        first.awaitTerminalEvent(10, TimeUnit.SECONDS);
        second.awaitTerminalEvent(10, TimeUnit.SECONDS);
        first.assertNoErrors();
        second.assertNoErrors();
        assertEquals(1, count("device.registerWithSession"));
        String session = persistence.get().getSessionId();
        assertNotNull(session);
        assertNotNull(persistence.get().getDeviceId());

        // a new start with the session forgotten restores one for the stored device
        persistence.get().removeSessionId();
        SocialProvider restarted = socialProvider("local-api-key", "42", null);
        await(restarted.eventList());
        await(restarted.eventList());
        // Two calls, one restoreSession: the restored session is kept for the second call, and
        // with a device id stored, registration is not repeated.
        assertEquals(1, count("device.restoreSession"));
        assertEquals(1, count("device.registerWithSession"));
        String restored = persistence.get().getSessionId();
        assertNotEquals(session, restored);

        // Logout clears the stored session, so the next call restores again, making two
        // restoreSession calls in all.
        await(restarted.logout());
        assertNull(persistence.get().getSessionId());
        await(restarted.eventList());
        assertEquals(2, count("device.restoreSession"));
    }

    @Test
    public void rpcErrorsReachErrors() {
        SocialProvider provider = socialProvider("local-api-key", "42", null);
        TestSubscriber<Throwable> errors = new TestSubscriber<>();
        provider.errors().subscribe(errors);
        // A wrong password yields an RPC error; the same Throwable is both the login failure and
        // the first event on errors().
        Throwable error = awaitError(provider.login("ann@example.com", "wrong"));
        assertTrue(error instanceof JsonRpcException);
        assertEquals(error, errors.getOnNextEvents().get(0));
    }

    @Test
    public void accessCodeIsSavedHashedAndOpensTheHub() {
        SocialProvider provider = socialProvider("locked-api-key", "43", null);
        HoustonProvider houston = new HoustonProvider();
        houston.context = context;
        houston.objectMapper = mapper;
        houston.accessManager = accessManager.get();
        houston.persistenceManager = persistence.get();
        houston.socialProvider = provider;
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(context);

        // With the locked API key, hub calls fail with an RPC error, and a wrong code comes back
        // as SecurityApiException instead.
        assertTrue(awaitError(provider.eventList()) instanceof JsonRpcException);
        assertTrue(awaitError(houston.updateAppAccessCode("WRONG")) instanceof SecurityApiException);

        // The right code returns its hash, and the hash, not the plain code, is kept under
        // access_code in default preferences; after that a registered hub request succeeds.
        assertEquals(Utils.hashAccessCode("VIP2024"), await(houston.updateAppAccessCode("VIP2024")));
        assertEquals(Utils.hashAccessCode("VIP2024"), defaults.getString("access_code", null));
        assertNotNull(await(provider.registeredRequest(new RpcRequest("hub.snapshot.fetchPersonalized", "0"), AppStageConfig.class)));
    }

    @Test
    public void signedInUserSendsAndFetchesAChatMessage() {
        // the stage of event e1, where the chat takes place
        SocialProvider provider = socialProvider("local-api-key", "42", "e1");
        // Reads the guest session stored by the first registered call, to compare with the one
        // login brings.
        String guestSession = await(provider.eventList().map(events -> persistence.get().getSessionId()));
        assertEquals(3, await(provider.eventList()).items.size());

        LoginResponse login = await(provider.login("ann@example.com", "secret-ann"));
        // Login stores the session it returns, replacing the guest one.
        assertEquals(login.session, persistence.get().getSessionId());
        assertNotEquals(guestSession, login.session);

        // chatSend answers with an array whose first element is the new message id; fetching with
        // a null cursor then finds that message with its text and recipient.
        String id = await(provider.chatSend("b-ann", "b-bob", "See you at the summit"))[0];
        ChatMessagesResponse page = await(provider.chatFetch(null));
        Message sentMessage = page.items.stream().filter(message -> message.id.equals(id)).findFirst().get();
        assertEquals("See you at the summit", sentMessage.entry.text);
        assertEquals("b-bob", sentMessage.entry.toBadge.id);
    }
}
