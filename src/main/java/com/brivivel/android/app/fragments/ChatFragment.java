/*
 * Runs a one-to-one conversation with the badge held in opponentBadge: a header with the
 * opponent's name and position, a newest-first message list, and an edit box with a send button.
 * Injected fields come from injectMembers and must be in place before onCreate, which blocks for
 * the user's own badge and configures chatController. onViewCreated subscribes to the controller's
 * message lists: each list is swapped into the adapter and then marked read through a local
 * ChatReadBriefcase. Swipe-to-refresh loads older messages, onResume polls chatDataset every ten
 * seconds for the visible range, and the clear menu item records read and clear briefcases.
 * Subscriptions are tied to the view, pause or menu lifetimes through the base class helpers.
 */
package com.brivivel.android.app.fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.ChatAdapter;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class ChatFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * These fields are package-private because ChatFragment_MembersInjector, in the same package,
     * assigns them directly.
     */
    ChatReactiveDataset chatDataset;
    ProfileReactiveDataset profileDataset;
    ReactiveDataFacade reactiveDataFacade;
    HubSettingsReactiveDataset hubSettingsDataset;
    ChatController chatController;
    /**
     * May be null. The profile-link check in onViewCreated tests it before comparing it with a
     * message's event.
     */
    @EventId String eventId;
    AppMetadataHelper appMetadataHelper;

    @BindColor(R.color.send_button_color) protected ColorStateList mSendButtonColorList;
    @BindDrawable(R.drawable.ic_send) protected Drawable sendDrawable;
    @BindView(R.id.message_edit_text) protected EditText messageEditText;
    @BindView(R.id.send_button) protected ImageView sendButton;
    @BindView(R.id.empty_view) protected View mEmptyView;
    @BindView(R.id.recycler_view) protected RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) protected SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.opponent_badge_layout) ViewGroup mOpponentBadgeLayout;
    @BindView(R.id.opponent_name_text_view) TextView mOpponentNameTextView;
    @BindView(R.id.opponent_position_text_view) TextView mOpponentPositionTextView;

    LinearLayoutManager mLayoutManager;
    @IsSingle boolean isSingle;

    /**
     * A copy of opponentBadge.id taken in onCreate. It serves as the notification tag and as the
     * opponent in every briefcase this fragment saves.
     */
    String mOponentBadgeId;
    private String mMyBadgeId;
    /**
     * Must be set before onCreate runs, since onCreate reads its id without a null check.
     * onViewCreated later reads its attrs for the header.
     */
    Badge opponentBadge;
    ChatAdapter mAdapter;

    private NotificationManager mNotificationManager;

    /**
     * Emits whether the user's first profile has messaging disabled, then completes. It is shared
     * with chatController and read again on each focus gain of the edit box.
     */
    private Observable<Boolean> mIsMessagingDiabledObservable;

    /**
     * Creates a new instance of {@link ChatFragment}.
     */
    public static ChatFragment newInstance(Badge badge) {
        // The builder receives the opponent badge that this chat is with.
        return new ChatFragmentBuilder(badge).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not retained: each attach injects a new controller, so after a
        // configuration change onCreate runs again and sets up the controller and adapter anew.
        setRetainInstance(false);
        setHasOptionsMenu(true);

        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Boolean.parseBoolean gives true only for "true" in any letter case: "TRUE" gives true,
        // while "yes" or a missing key (null) gives false. The catch turns an exception, such as
        // one from null settings, into false. onErrorReturn does the same for a stream error.
        // limit(1) keeps only the first profile, and publish().refCount() lets overlapping
        // subscribers share one upstream subscription.
        mIsMessagingDiabledObservable = profileDataset.getUpdates()
                .map((Profile profile) -> {
                    Boolean disabled;
                    try {
                        disabled = Boolean.parseBoolean(profile.settings.get("disable_messaging"));
                    } catch (Exception e) {
                        disabled = false;
                    }
                    return disabled;
                })
                .onErrorReturn((Throwable error) -> false)
                .limit(1)
                .publish()
                .refCount();

        // Blocks the calling thread until the profile dataset emits. If the stream completes
        // empty, first throws. A null badge fails at the next line.
        final Badge myBadge = profileDataset.getUpdates()
                .map((Profile profile) -> profile.badge)
                .toBlocking()
                .first();
        mMyBadgeId = myBadge.id;
        mOponentBadgeId = opponentBadge.id;
        // The controller is configured here, before onViewCreated subscribes to its update
        // streams. The adapter then receives the same controller and the user's own badge id.
        chatController.setData(getActivity(), myBadge, mOponentBadgeId, mIsMessagingDiabledObservable);
        mAdapter = new ChatAdapter(getActivity(), myBadge.id, chatController);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final BadgeAttributes opponentAttrs = opponentBadge.attrs;
        mOpponentNameTextView.setText(opponentAttrs.name);

        // Rebuilds the position line on every hub settings update. Each part counts only if it is
        // non-empty and not hidden. With both parts shown, the line uses the position_at_company
        // format. With only the company shown, e.g. hideProfilePosition set, it shows the company
        // alone. With only the position, it shows the position. With neither, the view is GONE.
        unsubscribeOnDestroyView(hubSettingsDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((HubSettings settings) -> {
                    String position = opponentAttrs.position;
                    String company = opponentAttrs.company;
                    if (!TextUtils.isEmpty(company) && !settings.hideProfileCompany
                            || !TextUtils.isEmpty(position) && !settings.hideProfilePosition) {
                        mOpponentPositionTextView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(company) && !settings.hideProfileCompany) {
                            if (!TextUtils.isEmpty(position) && !settings.hideProfilePosition) {
                                mOpponentPositionTextView.setText(Utils.fixSpanColor(Utils.getText(getActivity(),
                                        R.string.position_at_company, position, company)));
                            } else {
                                mOpponentPositionTextView.setText(company);
                            }
                        } else {
                            mOpponentPositionTextView.setText(position);
                        }
                    } else {
                        mOpponentPositionTextView.setVisibility(View.GONE);
                    }
                })
        );

        mLayoutManager = new LinearLayoutManager(getActivity());
        // With the reverse layout, adapter item 0, the newest message, sits at the bottom, and
        // older items stack upward.
        mLayoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The 8dp gap is split between top and bottom, so two neighbouring items end up one full
        // offset apart. Integer division drops a pixel when the offset is odd: 9 px gives 4 above
        // and 4 below.
        final int offset = Utils.dipToPixels(getActivity(), 8);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top += offset / 2;
                outRect.bottom += offset / 2;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Only onChanged toggles the empty view, so range-specific adapter notifications would
        // leave it stale. The adapter outlives the view, so the observer goes with the view.
        RecyclerView.AdapterDataObserver emptyViewObserver = new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                super.onChanged();
                if (mAdapter.getItemCount() != 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
        };
        mAdapter.registerAdapterDataObserver(emptyViewObserver);
        // Wrapping the unregister call as a Subscription lets it run together with the other view
        // subscriptions when the view is destroyed.
        unsubscribeOnDestroyView(Subscriptions.create(() -> mAdapter.unregisterAdapterDataObserver(emptyViewObserver)));

        Observable<List<Message>> updates = chatController.chatUpdates();

        // Every emission is logged, but distinctUntilChanged drops a list equal, by List.equals,
        // to the previous one. An unchanged list therefore neither re-swaps the adapter nor marks
        // anything read again.
        unsubscribeOnDestroyView(updates
                .doOnNext((List<Message> messages) -> Timber.d("new messages come, size = %d", messages.size()))
                .distinctUntilChanged()
                .subscribe((List<Message> messages) -> {
                    mAdapter.swap(messages);
                    markRead(messages);
                })
        );

        // A separate subscription, without the dedupe, so the refresh spinner stops even when an
        // emitted list equals the previous one.
        unsubscribeOnDestroyView(updates.subscribe((List<Message> messages) -> mSwipeLayout.setRefreshing(false)));

        // The emitted count is ignored. Any request signal only forces a full rebind of the list
        // on the main thread.
        unsubscribeOnDestroyView(chatController.chatUpdatesRequests()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer requests) -> mRecyclerView.getAdapter().notifyDataSetChanged())
        );
        // With an empty adapter, oldestId is null. The spinner stops through loadOlder's callback
        // or the next chat update. Each swipe also refreshes hub settings and adds that
        // subscription to the view's list.
        mSwipeLayout.setOnRefreshListener(() -> {
            // Load the messages older than the oldest one shown, the last in the newest-first list
            String oldestId = mAdapter.getItemCount() > 0 ? mAdapter.getItem(mAdapter.getItemCount() - 1).id : null;
            chatController.loadOlder(oldestId, () -> mSwipeLayout.setRefreshing(false));
            unsubscribeOnDestroyView(hubSettingsDataset.update().subscribe(RxUtils.nop()));
        });
        mSwipeLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);

        // The drawable is wrapped before tinting so the colour state list applies to the wrapper,
        // which the button then shows. Disabled and enabled states can therefore get different
        // colours.
        sendDrawable = DrawableCompat.wrap(sendDrawable);
        DrawableCompat.setTintList(sendDrawable, mSendButtonColorList);
        sendButton.setImageDrawable(sendDrawable);

        // The button starts disabled and is enabled only by onTextChanged once the box has text.
        sendButton.setEnabled(false);

        // Checked once, with whatever the adapter holds when the view is created. In a multi-event
        // app, the header becomes clickable only if the newest message belongs to the current
        // event.
        if (appMetadataHelper.isSingle() ||
                (mAdapter.getItemCount() > 0 && eventId != null && eventId.equals(mAdapter.getItem(0).entry.event))) {
            // let the opponent header open the opponent's attendee profile
            unsubscribeOnDestroyView(reactiveDataFacade.getAttendeeAllUpdates()
                            .first()
                            .flatMapIterable(UtilityFunctions.identity())
                            .firstOrDefault(null, (Attendee attendee) -> attendee.badge.id.equals(mOponentBadgeId))
                            .filter(RxUtils.notNull)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Attendee attendee) -> mOpponentBadgeLayout.setOnClickListener(
                                    v -> getBaseActivity().switchContent(
                                            new AttendeeProfileFragmentBuilder(attendee.id).build())),
                               (Throwable error) -> Timber.e(error, "can not find attendee for badge %s", mOponentBadgeId))
            );
        }
    }

    @OnTextChanged(R.id.message_edit_text)
    protected void onTextChanged(CharSequence s) {
        // Whitespace-only text still enables the button. send rejects that case with a toast.
        sendButton.setEnabled(s.length() > 0);
    }

    @OnFocusChange(R.id.message_edit_text)
    protected void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            // Each time the box gains focus, the first disabled flag is read. Only true passes the
            // filter and shows the dialog, whose Enable button opens the app settings. Every focus
            // gain adds one more subscription to the view's list.
            unsubscribeOnDestroyView(mIsMessagingDiabledObservable
                    .take(1)
                    .filter(UtilityFunctions.identity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Boolean disabled) -> new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.messaging_disabled_error_message)
                            .setNeutralButton(android.R.string.ok, null)
                            .setPositiveButton(R.string.enable, (DialogInterface dialog, int which) ->
                                    getBaseActivity().switchContent(AppSettingsFragment.newInstance()))
                            .create()
                            .show()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // interval fires at once and then every ten seconds, and unsubscribeOnPause stops it on
        // pause. Example: visible 0..9 with 50 items gives last = min(18, 49) = 18, so the range
        // runs from item 18's id to item 0's id. With 15 items, last = 14 is the final item, so
        // lastId is null. An empty list yields -1 positions, giving first 0 and last -2, and
        // nothing is requested.
        unsubscribeOnPause(Observable.interval(0L, 10L, TimeUnit.SECONDS)
                        .subscribe((Long tick) -> {
                            // refresh the visible messages and as many beyond them
                            int first = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
                            int lastVisible = mLayoutManager.findLastVisibleItemPosition();
                            int last = Math.min(lastVisible + (lastVisible - first),
                                    mAdapter.getItemCount() - 1);
                            if (first >= 0 && last >= first) {
                                String lastId = last == mAdapter.getItemCount() - 1 ? null
                                        : mAdapter.getItem(last).id;
                                String firstId = mAdapter.getItem(first).id;
                                chatDataset.update(lastId, firstId, -1);
                            }
                        }));
    }

    final void markRead(List<Message> messages) {
        // Nothing is marked read while the fragment is not resumed. Messages that arrive then are
        // only marked read by a later emission while resumed.
        if (messages.size() < 1 || !isResumed()) {
            return;
        }

        Iterator<Message> iterator = messages.iterator();
        String lastMessageId = null;

        // Find the first message that has an id
        while (iterator.hasNext()) {
            Message message = iterator.next();
            if (message.id != null) {
                // In the newest-first list, the first message with an id is the newest one the
                // server knows. Messages still pending have no id and are passed over.
                lastMessageId = message.id;
                break;
            }
        }

        if (lastMessageId != null) {
            //cancel notification
            mNotificationManager.cancel(mOponentBadgeId, 99);

            ChatReadBriefcase briefcase = new ChatReadBriefcase(lastMessageId, mOponentBadgeId, mMyBadgeId);
            getBaseActivity().getBriefcaseHelper().saveLocal(briefcase);
        }
    }

    @OnClick(R.id.send_button)
    public void send() {
        String message = messageEditText.getText().toString();
        // The emptiness test uses the trimmed text, but the untrimmed message is sent. Clearing
        // the box afterwards fires onTextChanged with an empty text, which disables the button
        // again.
        if (TextUtils.isEmpty(message.trim())) {
            Toast.makeText(getActivity(),
                    getString(R.string.message_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            chatController.send(message);
            messageEditText.setText(null);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.conversation);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // menu_clear provides the chat_clear item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_clear, menu);

        // set color from houston
        MenuTint.colorIcons(getActivity(), menu, getBaseActivity().getHoustonProvider().getSavedApplicationColors().toBlocking().first().second);
        // Saved colours are applied at once, waiting for them on the main thread, and then
        // reapplied on every colour update, for the menu created last only.
        unsubscribeOnMenuChange(getBaseActivity().getHoustonProvider().getApplicationColors()
                .subscribe((Pair<Integer, Integer> colors) ->
                        MenuTint.colorIcons(getBaseActivity(), menu, colors.second)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSelected = false;
        switch (item.getItemId()) {
            case R.id.chat_clear:
                // The newest message with an id (pending and failed ones have none) is the one the
                // chat is marked read and then cleared up to, and the adapter is emptied locally.
                // The item is reported as handled even when there is none.
                int newest = 0;
                while (newest < mAdapter.getItemCount() && mAdapter.getItem(newest).id == null) {
                    newest++;
                }
                if (newest < mAdapter.getItemCount()) {
                    Message message = mAdapter.getItem(newest);
                    getBaseActivity().getBriefcaseHelper().saveLocal(
                            new ChatReadBriefcase(message.getId(), mOponentBadgeId, mMyBadgeId));
                    getBaseActivity().getBriefcaseHelper().saveLocal(
                            new ChatClearBriefcase(mOponentBadgeId, message.id, mMyBadgeId));
                    mAdapter.swap(Collections.<Message>emptyList());
                }
                isSelected = true;
                break;
            default:
                // Any other item goes to the base fragment, and its result is returned unchanged.
                isSelected = super.onOptionsItemSelected(item);
        }

        return isSelected;
    }

    /**
     * The component fills this fragment's injected fields. Those fields are read in onCreate, so
     * this call has to happen first.
     */
    @Override public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
