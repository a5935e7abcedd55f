/*
 * Lists one row per conversation partner, built from the latest profile and message list.
 * onCreateView creates the list and adapter in code, requests a chat update, then subscribes so
 * each new profile or message list rebuilds the rows on the main thread; getOponent picks a
 * message's partner by comparing its badges with the user's own badge id.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The list of the user's chat conversations, opened from the left menu: a row per other side, with
 * the conversation's last message; a tap opens its chat.
 */
public class ConverstationsFragment extends BaseAppFragment implements AppStageInjectable {
    @EventId @Inject String eventId;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject ChatReactiveDataset chatDataset;
    @Inject FlowUtils flowUtils;

    public static ConverstationsFragment newInstance() {
        return new ConverstationsFragment();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.messages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.getView puts the item's toString in text1, which is then overwritten with the
        // partner's name while text2 gets the message text; both are set on each call, so recycled
        // rows show no stale text.
        ArrayAdapter<Pair<Badge, Message>> adapter = new ArrayAdapter<Pair<Badge, Message>>(getActivity(),
                android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).first.attrs.name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).second.entry.text);
                return row;
            }
        };
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) ->
                getBaseActivity().switchContent(ChatFragment.newInstance(adapter.getItem(position).first)));
        chatDataset.update(null, null, 30);
        // combineLatest emits only once both streams have emitted, then again on each new value of
        // either, so a profile change alone also rebuilds the list; results move to the main
        // thread before the adapter is touched.
        unsubscribeOnDestroyView(Observable.combineLatest(profileDataset.getUpdates(), chatDataset.getUpdates(), Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // the messages come newest first, so the first of a conversation is its last
                    Map<String, Pair<Badge, Message>> conversations = new LinkedHashMap<>();
                    // With the profile's badge id "me" and messages m3 from B to me, m2 from me to
                    // C, m1 from B to me, the map holds B with m3 and C with m2, and the
                    // LinkedHashMap keeps that order for the rows.
                    for (Message message : pair.second) {
                        Badge opponent = getOponent(message, pair.first.badge.id);
                        if (!conversations.containsKey(opponent.id)) {
                            conversations.put(opponent.id, Pair.create(opponent, message));
                        }
                    }
                    // The adapter is cleared and refilled wholesale, so each emission replaces
                    // every row.
                    adapter.clear();
                    adapter.addAll(conversations.values());
                }, error -> Timber.e(error, "can't list the conversations")));
        return list;
    }

    /**
     * The other side of the message's conversation: of its two badges, the one that is not mine.
     */
    public static Badge getOponent(Message message, String myBadgeId) {
        // A message from me yields its receiver; any other message yields its sender, even when
        // neither badge is mine. A null myBadgeId throws here.
        return myBadgeId.equals(message.entry.fromBadge.id) ? message.entry.toBadge : message.entry.fromBadge;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
