/*
 * Keeps chat messages as a JSON list in SharedPreferences under "chat_4" and loads pages through
 * an ItemStreamer built on SocialProvider.chatFetch. getConversationUpdates joins the cached
 * message stream with the version stored in chat-clear briefcases. It emits only the messages of
 * one conversation that are newer than its last clear.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.util.UtilityFunctions;

@AppStageScope
public class ChatReactiveDataset
    extends ReactivePersistentDataset<List<Message>, ItemStreamer.LoadAction> {

    /**
     * dagger.Lazy defers getting the BriefcaseHelper until getConversationUpdates first calls get.
     */
    private final dagger.Lazy<BriefcaseHelper> mBriefcaseHelperLazy;

    private final ItemStreamer<Message,ChatMessagesResponse> mItemStreamer;

    public ChatReactiveDataset(@ForApplication SharedPreferences preferences,
                               ObjectMapper mapper,
                               Handler writeHandler,
                               SocialProvider provider,
                               dagger.Lazy<BriefcaseHelper> briefcaseHelperLazy) {
        super(
            "chat_4",
            preferences,
            mapper.getTypeFactory().constructCollectionType(ArrayList.class, Message.class),
            mapper,
            writeHandler
        );
        mBriefcaseHelperLazy = briefcaseHelperLazy;
        // A JsonRpcException from chatFetch becomes an empty response, so that page adds no
        // messages instead of failing the load. Any other error is passed on unchanged.
        mItemStreamer = ItemStreamer.createStreamer(token -> provider.chatFetch(token)
                .onErrorResumeNext(error -> error instanceof JsonRpcException
                        ? Observable.just(ChatMessagesResponse.empty())
                        : Observable.error(error)));
    }

    @Override
    protected Observable<List<Message>> refresh(List<Message> messages, ItemStreamer.LoadAction action) {
        // Hands the cached messages and the load action to the streamer; the third argument is
        // passed as null.
        return mItemStreamer.applyAction(messages, action, null);
    }

    /**
     * combineLatest emits whenever the clear version or the message list changes. The version
     * comes from the last matching briefcase, or "0" if none matches. Messages are kept only when
     * the version sorts before their id as a string, character by character; for example, version
     * "0005" keeps id "0007" and drops "0003". The combiner returns an Observable of a list, and
     * flatMap(identity) unwraps it.
     */
    public Observable<List<Message>> getConversationUpdates(String conversationId) {
        return Observable.combineLatest(mBriefcaseHelperLazy.get()
                            .getBriefcaseObservable()
                            .flatMap(briefcases -> Observable.from(briefcases)
                                    .ofType(ChatClearBriefcase.class)
                                    .filter(briefcase -> briefcase.getBadgeId().equals(conversationId))
                                    .map(briefcase -> briefcase.attrs.version)
                                    .lastOrDefault("0")),
                   getUpdates() //conversation hasn't been changed but new message could be received here
                            .map(messages -> Observable.from(messages)
                                    .filter(message -> message.entry.fromBadge.id.equals(conversationId)
                                            || message.entry.toBadge.id.equals(conversationId))),
                   (version, messages) -> messages.filter(message -> version.compareTo(message.id) < 0).toList())
                .flatMap(UtilityFunctions.identity());
    }

    /**
     * Packs the token, conversation id and count into one LoadAction for the base class update.
     */
    public Observable<List<Message>> update(String token, String conversationId, int count) {
        return update(new ItemStreamer.LoadAction(token, conversationId, count));
    }
}
