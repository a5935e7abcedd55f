/*
 * Exercises ChatController end to end. setUp starts the platform server, builds a SocialProvider
 * from the generated factories and signs in. It then injects a ChatReactiveDataset and
 * BriefcaseHelper over the shared stage preferences into the controller. open starts a
 * conversation, streams each chat list into shown and waits for the first page. until spins the
 * Robolectric main looper while polling. The tests cover hiding messages through a chat-clear
 * briefcase entry, and how a send fails, is retried or is cancelled while the messagingDisabled
 * subject is true.
 */
package com.brivivel.android.app.providers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.StartedApp;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.PersistenceManager_Factory;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.rpc.AsyncHttpClient_Factory;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.stub.server.PlatformServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import dagger.internal.ScopedProvider;
import okhttp3.OkHttpClient;
import rx.subjects.BehaviorSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * ChatController of Ann's conversations, built as the app stage component builds it, against the
 * server stand-in in the stage of event e1.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatControllerTest {
    /**
     * Dialogs raised by the controller need an AppCompat theme, so the application context is
     * wrapped with one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
    private final ObjectMapper mapper = new ObjectMapper();
    private final SharedPreferences prefs = context.getSharedPreferences("stage", Context.MODE_PRIVATE);
    /**
     * Starts false; tests push true or false during a test to switch messaging off and on after
     * setData has handed the subject to the controller.
     */
    private final BehaviorSubject<Boolean> messagingDisabled = BehaviorSubject.create(false);
    /**
     * Holds the last list emitted by chatUpdates; index 0 is the newest message, which newest and
     * the assertions rely on.
     */
    private final AtomicReference<List<Message>> shown = new AtomicReference<>();
    private PlatformServer server;
    private HandlerThread commitThread;
    private BriefcaseHelper briefcaseHelper;
    private ChatController controller;

    @Before
    public void setUp() throws Exception {
        server = StartedApp.startServer();
        // The dataset's commit Handler runs on this thread; it is quit in tearDown after the
        // server stops.
        commitThread = new HandlerThread("commit");
        commitThread.start();
        OkHttpClient okHttp = new OkHttpClient();
        SocialProvider provider = SocialProvider_Factory.create(
                SocialProvider_MembersInjector.create(ScopedProvider.create(AccessManager_Factory.create(() -> context)), () -> context),
                () -> "42", () -> "local-api-key", () -> "e1", () -> false,
                RpcApiClient_Factory.create(AsyncHttpClient_Factory.create(() -> mapper, () -> okHttp), () -> mapper, () -> context),
                PersistenceManager_Factory.create(() -> context.getSharedPreferences("app", Context.MODE_PRIVATE), () -> prefs)).get();
        // Blocks until login completes, so later chat calls go out under the signed-in session.
        provider.login("ann@example.com", "secret-ann").toBlocking().first();
        briefcaseHelper = new BriefcaseHelper(prefs, mapper, provider);
        ChatReactiveDataset dataset = new ChatReactiveDataset(prefs, mapper, new Handler(commitThread.getLooper()),
                provider, () -> briefcaseHelper);
        controller = new ChatController();
        // Fields are filled through the generated members injector with the provider and dataset
        // built above.
        ChatController_MembersInjector.create(() -> provider, () -> dataset).injectMembers(controller);
    }

    @After
    public void tearDown() {
        server.stop();
        commitThread.quit();
    }

    private void open(String opponentBadgeId) {
        Badge ann = new Badge();
        ann.id = "b-ann";
        controller.setData(context, ann, opponentBadgeId, messagingDisabled);
        controller.chatUpdates().subscribe(shown::set);
        AtomicBoolean loaded = new AtomicBoolean();
        // A null cursor asks for the newest page; the callback only raises a flag, which until
        // polls.
        controller.loadOlder(null, () -> loaded.set(true));
        until(loaded::get);
    }

    /**
     * Polls the condition every 10 ms for at most 10 seconds. Each round it idles the main looper
     * so that work posted there runs. It fails the test on timeout.
     */
    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Valid only while the newest entry is still a local placeholder that the server copy has not
     * replaced.
     */
    private ChatController.FakeMessage newest() {
        return (ChatController.FakeMessage) shown.get().get(0);
    }

    private static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Waits until a message with this text carries a server id and is no longer a FakeMessage,
     * then returns the first shown message with that text. Asserting right after send would see
     * only the placeholder.
     */
    private Message sent(String text) {
        controller.send(text);
        until(() -> shown.get().stream().anyMatch(message -> message.id != null && text.equals(message.entry.text)
                && !(message instanceof ChatController.FakeMessage)));
        return shown.get().stream().filter(message -> text.equals(message.entry.text)).findFirst().get();
    }

    @Test
    public void clearingTheConversationHidesItsMessagesUpToTheClearedOne() {
        open("b-bob");
        Message first = sent("One");
        Message second = sent("Two");

        // Clearing up to the first message leaves only the second, since the cleared message and
        // everything older are hidden.
        briefcaseHelper.saveLocal(new ChatClearBriefcase("b-bob", first.id, "b-ann"));
        until(() -> shown.get().size() == 1);
        assertEquals(second.id, shown.get().get(0).id);
    }

    @Test
    public void refusedWhileMessagingIsDisabledThenRetriedOrCancelled() {
        open("b-bob");
        messagingDisabled.onNext(true);
        controller.send("First");
        // With messaging disabled, the placeholder turns failed and an alert shows the
        // disabled-messaging text.
        until(() -> ChatController.isFailed(shown.get().get(0)));
        assertEquals(context.getString(R.string.messaging_disabled_error_message), alertText());

        messagingDisabled.onNext(false);
        ChatController.FakeMessage failed = newest();
        controller.retry(failed);
        // retry sets the same placeholder back to sending at once, before any server answer.
        assertEquals(ChatController.MessageStatus.sending, failed.status);
        until(() -> !(shown.get().get(0) instanceof ChatController.FakeMessage));
        assertEquals("First", shown.get().get(0).entry.text);

        messagingDisabled.onNext(true);
        controller.send("Second");
        until(() -> ChatController.isFailed(shown.get().get(0)));
        // Cancelling the failed placeholder removes it from the list, leaving only the earlier
        // sent message.
        controller.cancel(newest());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.get().size());
        assertEquals("First", shown.get().get(0).entry.text);
    }
}
