/*
 * Manages one chat conversation between the user's badge and another badge, merging messages from
 * the server with local placeholder messages that appear as soon as they are sent. Dependencies
 * are injected into fields, and setData must be called before chatUpdates or send. send adds a
 * FakeMessage and pushes fakeUpdates; once the server returns an id, the fake is tagged with it
 * and dropped when the server list contains that id. updateRequests tells listeners a refresh
 * happened, and chatReactiveDataset.update requests newer or older server messages.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ChatController {

    SocialProvider socialProvider;
    Badge mMyBadge;
    Context ctx;
    String mOponentBadgeId;

    /**
     * Defaults to true, so sends fail with an explained error until setData supplies the real
     * flag.
     */
    private Observable<Boolean> mIsMessagesDisabled = Observable.just(true);

    ChatReactiveDataset chatReactiveDataset;

    public ChatController() {
    }

    public void setData(Context ctx, Badge myBadge, String otherBadgeId,
                        Observable<Boolean> isMessagesDisabled) {
        this.ctx = ctx;
        this.mMyBadge = myBadge;
        this.mOponentBadgeId = otherBadgeId;
        this.mIsMessagesDisabled = isMessagesDisabled;
    }

    List<FakeMessage> fakes = new ArrayList<>();
    /**
     * Starts with a null value so that combineLatest in chatUpdates can emit as soon as the server
     * list arrives, before any fake exists.
     */
    BehaviorSubject<Void> fakeUpdates = BehaviorSubject.create((Void) null);
    PublishSubject<Integer> updateRequests = PublishSubject.create();

    public Observable<List<Message>> chatUpdates() {

        // Whenever either the server list or fakeUpdates emits, the combiner prunes matched fakes,
        // keeps only server messages to or from my badge, and adds the remaining fakes. It then
        // sorts everything by createdAt in descending order; the comparator compares second to
        // first, so a 10:05 message comes before a 10:00 one. The combiner returns an Observable
        // of the sorted list, which flatMap with identity unwraps into the list itself.
        return Observable.combineLatest(

                // from server
                chatReactiveDataset.getConversationUpdates(mOponentBadgeId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(items -> {
                            // Remembers the first server item's id, which sendMessage later passes
                            // to chatReactiveDataset.update; it stays null until a non-empty list
                            // arrives.
                            if (items.size() > 0) {
                                lastRealMessageId = items.get(0).id;
                            }
                        }),

                // fake
                // emits on each fake change
                fakeUpdates,

                (items, nothing) -> {
                    // drop fakes that already came from the server
                    for (Message message : items) {
                        // Each server message removes at most one fake with the same id. A fake
                        // whose id is still null never matches, and the break right after removal
                        // keeps the index loop from skipping an element.
                        for (int index = 0; index < fakes.size(); index++) {
                            FakeMessage fake = fakes.get(index);
                            if (message.id.equals(fake.id)) {
                                fakes.remove(index);
                                break;
                            }
                        }
                    }
                    // newest first
                    return Observable.concat(
                            Observable.from(items).filter(badgeMessage(mMyBadge.id)),
                            Observable.from(fakes))
                            .toSortedList((first, second) -> second.entry.createdAt.compareTo(first.entry.createdAt));
                })

                // flatten each update
                // to list
                .flatMap(UtilityFunctions.identity());
    }

    public Observable<Integer> chatUpdatesRequests() {
        return updateRequests.asObservable();
    }

    String lastRealMessageId;

    /**
     * Keeps a message when my badge is on either end; fakes bypass this filter because they are
     * concatenated separately.
     */
    static Func1<Message, Boolean> badgeMessage(String badgeId) {
        return message -> message.entry.toBadge.id.equals(badgeId)
                || message.entry.fromBadge.id.equals(badgeId);
    }

    public void send(String txt) {
        FakeMessage fake = new FakeMessage(txt, mMyBadge);

        //add fake message
        fakes.add(fake);
        // Makes chatUpdates emit immediately, so the text shows before the server replies.
        fakeUpdates.onNext(null); // notify

        // send
        sendMessage(fake);
    }

    /**
     * Removal relies on FakeMessage.equals being identity, so only this exact instance goes away
     * even if another fake has the same text.
     */
    public void cancel(FakeMessage m) {
        fakes.remove(m);
        fakeUpdates.onNext(null);
    }

    /**
     * Only the first value of the disabled flag is taken, so a later change of that flag does not
     * trigger a send. When the flag is true, the error skips the server call and reaches the error
     * handler below.
     */
    private void sendMessage(FakeMessage fake) {
        // check if messaging is disabled before sending
        mIsMessagesDisabled
                .first()
                .flatMap((Boolean messagingDisabled) -> {
                            if (messagingDisabled) {
                                return Observable.error(new ExplainedException(
                                        ctx.getString(R.string.messaging_disabled_error_message)));
                            }
                            return socialProvider.chatSend(
                                    mMyBadge.id,
                                    mOponentBadgeId,
                                    fake.entry.text);
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .map(ids -> {
                    // Stores the server id on the placeholder so that the pruning in chatUpdates
                    // can drop it once the server list includes a message with that id; only
                    // ids[0] is used.
                    fake.id = ids[0];
                    fakeUpdates.onNext(null); // notify
                    return ids[0];
                })
                .compose(RxUtils.explainRpcErrors("Recipient disabled messaging.",
                        ctx.getString(R.string.recepient_disabled_messaging)))
                .subscribe(id -> {
                    // Signals listeners, then asks the dataset to update from lastRealMessageId,
                    // which is null if no server message has arrived yet.
                    updateRequests.onNext(-1); // notify
                    chatReactiveDataset.update(null, lastRealMessageId, -1);
                }, error -> {
                    // The fake stays in fakes with error status, so isFailed reports it and retry
                    // can resend the same instance.
                    fake.status = MessageStatus.error;
                    updateRequests.onNext(-1); // notify
                    Utils.userError(ctx, error, ctx.getString(R.string.cant_send_message_error),
                            "send message error");
                });
    }

    /**
     * Resends the same instance, keeping its place in fakes; the status goes back to sending
     * before the new attempt.
     */
    public void retry(FakeMessage fake) {
        fake.status = MessageStatus.sending;
        updateRequests.onNext(-1);
        sendMessage(fake);
    }

    /**
     * Passes 30 with oldestDisplayedMessageId to the dataset and runs callback on the main thread
     * once the update completes or fails.
     */
    public void loadOlder(String oldestDisplayedMessageId, final Action0 callback) {
        chatReactiveDataset.update(null, oldestDisplayedMessageId, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(callback)
                .subscribe(RxUtils.nop());
    }

    public static boolean isFailed(final Message m) {
        return m instanceof FakeMessage
                && ((FakeMessage) m).status == MessageStatus.error;
    }

    /**
     * A placeholder for an outgoing message; its id stays null until the server answers, and
     * toBadge is a fresh Badge.
     */
    public class FakeMessage extends Message {
        public MessageStatus status;

        public FakeMessage(String text, Badge fromBadge) {
            entry = new MessageEntry();
            entry.toBadge = new Badge();
            entry.fromBadge = fromBadge;
            entry.text = text;
            entry.createdAt = new Date();

            status = MessageStatus.sending;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity equality lets two fakes with equal content coexist in fakes and be removed
            // individually.
            return this == obj;
        }
    }

    public enum MessageStatus {
        sent,
        sending,
        error

    }

}
