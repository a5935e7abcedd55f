/*
 * Builds the navigation drawer: a profile header, message and notification counters, and one list
 * that joins synthetic menu entries, the features from the app config and, in hub-level apps, the
 * events the user has joined. onCreate builds a shared, replaying profile stream and starts a hub
 * settings refresh. onViewCreated then wires the views and subscribes to config, profile,
 * settings, briefcase, chat and notification datasets. onResume starts periodic polling that stops
 * on pause, and item clicks either open a fragment through getFeatureFragment or relaunch
 * MainActivity for a chosen event. Each subscription is tied to a lifecycle point, so that point
 * ends it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.FeaturesAdapter;
import com.brivivel.android.app.adapters.MenuEventAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.guide.AboutDetailsFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.commonsware.cwac.merge.MergeAdapter;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Fragment that shows left menu with features adapter
 */

public class LeftMenuFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Base height of the profile header in dp. When the back-to-events row is hidden,
     * onViewCreated adds the status bar padding height on top, because the header then draws its
     * own status bar spacer.
     */
    private static final int PROFILE_CONTAINER_HEIGHT_DP = 130;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_left_menu;
    }

    /**
     * Views bound by ButterKnife from fragment_left_menu. They are only touched from onViewCreated
     * onward and inside main-thread subscriptions.
     */
    @BindView(R.id.avatar_image_view) RoundedImageView avatarImageView;
    @BindView(R.id.profile_related_text_view) TextView profileRelatedTextView;
    @BindView(R.id.menu_list_view) ListView mMenuListView;
    @BindView(R.id.messages_counter_text) TextView messagesCounterText;
    @BindView(R.id.notifications_counter_text) TextView notificationsCounterText;
    @BindView(R.id.messages_container) RelativeLayout messagesContainer;
    @BindView(R.id.notifications_container) RelativeLayout notificationsContainer;
    @BindView(R.id.back_to_events_view) View backToEventsView;
    @BindView(R.id.powered_by_brivivel_container) View poweredByBrivivelContainer;
    @BindView(R.id.powered_by_brivivel_text) TextView poweredByBrivivelText;
    @BindView(R.id.status_bar_padding_view) View statusBarPaddingView;
    @BindView(R.id.status_bar_padding_view_profile_layout) View statusBarPaddingViewProfileLayout;
    @BindView(R.id.profile_container) View profileContainer;
    @BindView(R.id.create_profile_buble) ImageView createProfileBuble;

    /**
     * An eventId of null means the menu is shown outside any event. Together with
     * appMetadataHelper.isSingle(), it decides whether the search header, the back row and the
     * attendee fetch are used.
     */
    @AppId @Inject protected String appId;
    @EventId @Inject protected String eventId;
    @Inject protected HoustonProvider houstonProvider;
    @Inject SocialProvider socialProvider;
    @Inject EventTuplesReactiveDataset eventTuplesDataset;
    @Inject ChatReactiveDataset chatDataset;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject NotificationsReactiveDataset notificationsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject KeenHelper keenHelper;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject FlowUtils flowUtils;
    @ForApplication @Inject SharedPreferences sharedPreferences;

    /**
     * Two adapters share the list. The fake adapter holds synthetic entries built in
     * setupFeatures, and the other holds the configured features. They are merged as fake entries,
     * a divider, then configured features, and onItemClick relies on that order for its index
     * arithmetic.
     */
    FeaturesAdapter mFakeFeaturesAdapter;
    FeaturesAdapter mFeaturesAdapter;

    /**
     * Shared profile stream, created in onCreate, so it exists before onViewCreated and onResume
     * subscribe to it. ReplayingShare gives each late subscriber the last profile at once and
     * keeps a single upstream subscription while anyone listens.
     */
    Observable<Profile> profileObservable;

    /**
     * Header modes chosen from the profile in onViewCreated and applied by switchUIState.
     */
    private enum ProfileState {
        LOGINED,
        NOT_LOGINED,
        COMPLETE_PROFILE
    }

    /**
     * Shift of list positions caused by the search header.
     */
    private int positionCorrection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The refresh result is ignored here, because the settings reach the UI through
        // hubSettingsDataset.getUpdates() in onViewCreated and setupFeatures.
        unsubscribeOnDestroy(hubSettingsDataset.update().subscribe(RxUtils.nop()));

        // A failed one-shot refresh is turned into an empty completion, so an error does not end
        // the merged stream and later profile updates still arrive.
        profileObservable = Observable
                .merge(
                        profileDataset
                                .update()
                                .onErrorResumeNext(Observable.empty()),
                        profileDataset.getUpdates()
                )
                .compose(ReplayingShare.instance())
        ;
        // Runs only inside an event. It waits for the first verified profile, refreshes the
        // attendee dataset once, and then completes. If no verified profile ever comes, it stays
        // subscribed until onDestroy.
        if (eventId != null) {
            // the signed-in user's attendee of this event, which the avatar opens and reports carry
            unsubscribeOnDestroy(profileDataset.getUpdates()
                    .first(profile -> profile != null && profile.isVerified)
                    .flatMap(profile -> myAttendeeDataset.update())
                    .subscribe(RxUtils.nop()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows or hides the powered-by row on every settings emission.
        unsubscribeOnDestroyView(hubSettingsDataset.getUpdates()
                .replay(1)
                .refCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (settings) -> {
                            // With no settings yet, the builder resource default decides.
                            // Otherwise the hub setting wins.
                            final boolean showPoweredBy = settings == null
                                    ? getResources().getBoolean(R.bool.builder_show_powered_by)
                                    : settings.showPoweredBy;
                            poweredByBrivivelContainer.setVisibility(
                                    showPoweredBy ? View.VISIBLE : View.GONE);
                        }
                ));

        // The merge adapter is filled only inside the config subscription below, and it is
        // attached to the list as the last step there. The list therefore stays empty until the
        // first config arrives.
        final MergeAdapter mergeAdapter = new MergeAdapter();
        mFeaturesAdapter = new FeaturesAdapter(getBaseActivity());
        mFakeFeaturesAdapter = new FeaturesAdapter(getBaseActivity());

        // -1 matches the out-of-range value that onItemClick passes to whichever adapter was not
        // clicked.
        mFeaturesAdapter.setSelectedIndex(-1);
        // Starts the streams that fill both feature adapters. They run independently of when the
        // merge adapter is assembled.
        setupFeatures();

        // Worked cases. In a multi-event app with no event, the search header and back row are
        // hidden and the profile layout's own spacer shows. In a multi-event app inside an event,
        // the search header, back row and top spacer all show. In a single-event app, the search
        // header and profile spacer show and there is no back row.
        final boolean isSearchHeaderHided =
                (!appMetadataHelper.isSingle() && (eventId == null));
        final boolean isSearchHeaderVisible = !isSearchHeaderHided;
        final boolean isBackToEventsVisible =
                (!appMetadataHelper.isSingle() && (eventId != null));
        final boolean isStatusBarPaddingVisible = isBackToEventsVisible;
        backToEventsView.setVisibility(
                isBackToEventsVisible ? View.VISIBLE : View.GONE
        );
        statusBarPaddingView.setVisibility(
                isStatusBarPaddingVisible ? View.VISIBLE : View.GONE
        );
        statusBarPaddingViewProfileLayout.setVisibility(
                isStatusBarPaddingVisible ? View.GONE : View.VISIBLE
        );

        // For example, with no back row, the height is dipToPixels(130) plus the
        // statusbar_top_padding dimension. With the back row, it is just dipToPixels(130).
        profileContainer.getLayoutParams().height = isBackToEventsVisible ?
                Utils.dipToPixels(getBaseActivity(), PROFILE_CONTAINER_HEIGHT_DP) :
                Utils.dipToPixels(getBaseActivity(), PROFILE_CONTAINER_HEIGHT_DP) +
                        (int) getResources().getDimension(R.dimen.statusbar_top_padding);

        // Added as a non-selectable header, so it takes list position 0 and shifts every item by
        // one. That is why positionCorrection becomes -1 at the end of this method.
        if (isSearchHeaderVisible) {
            final View searchView = getLayoutInflater(savedInstanceState)
                    .inflate(R.layout.left_menu_search, mMenuListView, false);
            searchView.setOnClickListener(v -> getBaseActivity().switchContent(
                    new SearchFragment(), Source.LEFT_MENU, false));
            mMenuListView.addHeaderView(searchView, null, false);
        }


        // The first emission is a sign-up prompt, so the header has text before any profile loads.
        // After that, null profiles are skipped and each profile is mapped: unverified gives sign
        // up, verified but incomplete gives complete profile, and complete gives the badge name.
        // isSearchHeaderHided is passed as outsideEvent.
        unsubscribeOnDestroyView(Observable.concat(
                Observable.just(
                        Pair.create(ProfileState.NOT_LOGINED, getString(R.string.sign_up))),
                profileObservable
                        .filter(RxUtils.notNull)
                        .map(
                                profile -> !profile.isVerified
                                        ? Pair.create(ProfileState.NOT_LOGINED, getString(R.string.sign_up))
                                        : !profile.isComplete()
                                        ? Pair.create(ProfileState.COMPLETE_PROFILE,
                                        getString(R.string.complete_profile))
                                        : Pair.create(ProfileState.LOGINED, profile.badge.attrs.name))
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> switchUIState(pair.first, pair.second, isSearchHeaderHided)
                ));
        // Uses only the first config. The list structure is built once, as fake entries, a divider
        // and configured features, and for non-event configs an event section follows.
        unsubscribeOnDestroyView(houstonProvider
                .getApplicationConfig()
                .first()
                .subscribe(config -> {
                    final View divider = LayoutInflater.from(getActivity())
                            .inflate(R.layout.left_menu_divider, mMenuListView, false);
                    mergeAdapter.addAdapter(mFakeFeaturesAdapter);
                    mergeAdapter.addView(divider);
                    mergeAdapter.addAdapter(mFeaturesAdapter);

                    // Hub-level configs also list the joined events below a divider that stays
                    // hidden until the filtered list is non-empty.
                    if (!config.data.isEventOrSingleEvent()) {
                        final View eventsDivider = LayoutInflater.from(getActivity())
                                .inflate(R.layout.left_menu_divider, mMenuListView, false);
                        mergeAdapter.addView(eventsDivider, false);
                        // Leave callback: asks for confirmation, checks the network, shows a
                        // cancelable progress dialog, checks out of the event, reports it, and
                        // refreshes the tuples. The refresh lets the subscription below drop the
                        // event. doOnTerminate dismisses the dialog on success and on error alike.
                        final MenuEventAdapter menuEventAdapter = new MenuEventAdapter(getActivity(),
                                tuple -> {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setMessage(getString(R.string.leaving_confirmation_question,
                                            tuple.second.name));
                                    builder.setNegativeButton(android.R.string.cancel, null);
                                    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        if (!Utils.isNetworkAvailable(getActivity())) {
                                            Utils.showAlert(getActivity(), getString(R.string.alert),
                                                    getString(R.string.no_internet_connection));
                                        } else {
                                            final ProgressDialog progressDialog = ProgressDialog.show(
                                                    getActivity(), getString(R.string.leaving),
                                                    getString(R.string.this_can_take_feq_seconds), true, true);
                                            // Tied to onDestroy rather than the view, so a
                                            // checkout that is already started is not cancelled
                                            // when only the view is torn down.
                                            unsubscribeOnDestroy(socialProvider
                                                    .checkout(tuple.first.id)
                                                    .doOnNext(result -> keenHelper.reportCheckout(tuple.first.id))
                                                    .flatMap(result -> eventTuplesDataset.update())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnTerminate(progressDialog::dismiss)
                                                    .subscribe(
                                                            events -> Timber.d("%s checkout ok", tuple.first.id),
                                                            error -> Timber.e(error,
                                                                    "failed to checkout event %s", tuple.first.id)));
                                        }
                                    });
                                    builder.create().show();
                                });
                        // The event adapter is appended after the configured features. Its rows
                        // produce EventCardTuple items, which onItemClick handles separately.
                        mergeAdapter.addAdapter(menuEventAdapter);
                        // only events where the attendee is checked in and has access
                        unsubscribeOnDestroyView(eventTuplesDataset
                                .getUpdates()
                                .observeOn(Schedulers.io())
                                .flatMap(tuples -> Observable.from(Utils.emptyIfNull(tuples))
                                        .filter(tuple -> tuple.first.attendee != null
                                                && tuple.first.attendee.checkedIn
                                                && tuple.first.access)
                                        .toList())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(events -> {
                                    // The divider tracks whether any event passed the filter.
                                    // Events are then ordered by how recently they were opened,
                                    // using the preferences that onItemClick writes through
                                    // Utils.eventOpened.
                                    eventsDivider.setVisibility(events.size() > 0 ? View.VISIBLE : View.GONE);
                                    Utils.sortEventsByLRU(events, sharedPreferences);
                                    menuEventAdapter.swap(events);
                                }));
                    }

                    // Both containers are only visible in the LOGINED state, which switchUIState
                    // controls.
                    messagesContainer.setOnClickListener(v -> getBaseActivity().switchContent(
                            ConverstationsFragment.newInstance(), Source.LEFT_MENU, false));
                    notificationsContainer.setOnClickListener(v -> getBaseActivity().switchContent(
                            NotificationCenterFragment.newInstance(), Source.LEFT_MENU, false));

                    // Loads the avatar only for complete profiles. An error shows an alert and
                    // ends this subscription, so later profiles no longer update the avatar.
                    final int avatarSize = getResources().getDimensionPixelSize(R.dimen.left_menu_avatar_size);
                    unsubscribeOnDestroyView(profileObservable
                            .filter(profile -> profile != null && profile.isComplete())
                            .map(profile -> profile.badge)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    badge -> AvatarUtils.loadAvatarForBadge(
                                            getActivity(), badge, avatarImageView, avatarSize),
                                    error -> Utils.showAlert(getActivity(), error.getLocalizedMessage())));

                    // replay(1).refCount lets the badge text subscription and the combineLatest
                    // below share one computation, and the second subscriber gets the latest count
                    // at once.
                    final Observable<Integer> messagesCounter = newMessagesCounter().replay(1).refCount();
                    updateNotificationsMessagesCounters(messagesCounter, messagesCounterText);
                    final Observable<Integer> notificationsCounter = newNotificationsCounter().replay(1).refCount();
                    updateNotificationsMessagesCounters(notificationsCounter, notificationsCounterText);

                    // The indicator is true when either count is above zero, for example 0
                    // messages and 2 notifications gives true. combineLatest emits nothing until
                    // both counters have produced a value.
                    unsubscribeOnDestroyView(Observable.combineLatest(
                            messagesCounter
                                    .map(count -> count > 0)
                                    .doOnNext(hasMessages -> Timber.d("we %s have messages",
                                            hasMessages ? "do" : "don't")),
                            notificationsCounter
                                    .map(count -> count > 0)
                                    .doOnNext(hasNotifications -> Timber.d("we %s have notifications",
                                            hasNotifications ? "do" : "don't")),
                            (hasMessages, hasNotifications) -> hasMessages || hasNotifications)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    hasNew -> getBaseActivity().setHasNewNotifications(hasNew),
                                    error -> Timber.e(error,
                                            "some strange error during listening for new notififcation indicator change")));

                    // Set after every section has been added to the merge adapter, so the list
                    // never sees a partially assembled adapter.
                    mMenuListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    mMenuListView.setAdapter(mergeAdapter);
                }));

        Utils.textTint(poweredByBrivivelText, getString(R.string.brivivel),
                getResources().getColor(R.color.left_menu_item_normal_new));
        // With the search header at position 0, the first real row is at position 1, and adding -1
        // maps it back to index 0.
        positionCorrection = isSearchHeaderVisible ? -1 : 0;
    }

    /**
     * Combines my badge id, the last-read message id per opponent badge from ChatReadBriefcase
     * records, and the chat messages, and recomputes on any change. If two records share a badge,
     * toMap keeps the later one.
     */
    final Observable<Integer> newMessagesCounter() {
        return Observable
                .combineLatest(profileObservable
                                .map(profile -> Utils.nullSafe(() -> profile.badge.id)),
                        briefcaseHelper
                                .getBriefcaseObservable()
                                .switchMap(briefcases -> Observable.from(briefcases)
                                        .ofType(ChatReadBriefcase.class)
                                        // badge id -> id of the last read message
                                        .toMap(
                                                briefcase -> briefcase.attrs.badge,
                                                briefcase -> briefcase.attrs.last)),
                        chatDataset.getUpdates(),
                        Triple::create)
                .flatMap(triple -> {
                    final String myBadgeId = triple.first;
                    final Map<String, String> lastReadMessages = triple.second;
                    // Groups the messages by the other participant and counts the leading ones
                    // whose id sorts after the last read id. Counting stops at the first message
                    // that doesn't, taken in the dataset's order. For example, with last read m5
                    // and a conversation of m7, m6, m5, m4, the count is 2. A conversation with no
                    // read record counts all its messages.
                    return Observable.from(triple.third)
                            .groupBy(message -> ConverstationsFragment.getOponent(message, myBadgeId).id)
                            .flatMap(conversation -> {
                                final String lastRead = lastReadMessages.get(conversation.getKey());
                                return conversation.takeWhile(message ->
                                        lastRead == null || lastRead.compareTo(message.id) < 0);
                            })
                            .count()
                            .doOnNext(count -> Timber.d("messages count = %d", count));
                });
    }

    /**
     * Derives a threshold version from the briefcases and counts the leading notifications whose
     * id sorts after it. Counting stops at the first one that doesn't, and null entries are
     * counted.
     */
    final Observable<Integer> newNotificationsCounter() {
        return Observable.combineLatest(
                briefcaseHelper
                        .getBriefcaseObservable()
                        .flatMap(briefcases -> {
                            // Both branches read the same list. The zip pairs the last read
                            // version with the last clear version, each defaulting to "0" when no
                            // such record exists. For example, read "12" and clear "15" give a
                            // threshold of "15", and ids 18, 17, 15, 14 then count 2.
                            final Observable<?> briefcaseStream = Observable.from(briefcases);
                            // the newest of the read and cleared versions
                            return Observable.zip(
                                    briefcaseStream
                                            .ofType(NotificationReadBriefcase.class)
                                            .map(briefcase -> briefcase.attrs.version)
                                            .lastOrDefault("0"),
                                    briefcaseStream
                                            .ofType(NotificationClearBriefcase.class)
                                            .map(briefcase -> briefcase.attrs.version)
                                            .lastOrDefault("0"),
                                    (readVersion, clearVersion) ->
                                            readVersion.compareTo(clearVersion) <= 0 ? clearVersion : readVersion);
                        }),
                notificationsDataset.getUpdates(),
                Pair::create)
                .flatMap(pair -> Observable.from(pair.second)
                        .takeWhile(notification -> notification == null
                                || pair.first.compareTo(notification.getId()) < 0)
                        .count()
                        .doOnNext(count -> Timber.d("notifications count = %d", count)));
    }

    /**
     * Tied to onDestroy although called from view setup. An error is logged and ends that
     * counter's updates.
     */
    final void updateNotificationsMessagesCounters(Observable<Integer> counters, TextView textView) {
        unsubscribeOnDestroy(counters
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        count -> {
                            // Badge rules: 0 hides the badge, 1 to 4 show the number padded with
                            // spaces, and 5 or more show "5+".
                            if (count == 0) {
                                textView.setVisibility(View.GONE);
                            } else if (count >= 5) {
                                textView.setVisibility(View.VISIBLE);
                                textView.setText("5+");
                            } else {
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(" " + count + " ");
                            }
                        },
                        error -> Timber.e(error, "count notifications or messages computation exception")));
    }

    private void setupFeatures() {
        // Shared by the two subscriptions below, so both use one config request and replay its
        // latest value.
        final Observable<AppStageConfig> configObservable = houstonProvider
                .getApplicationConfig()
                .replay(1)
                .refCount();

        // Starts as false, so the fake-feature combineLatest is not held back. In multi-event
        // apps, it becomes true when any tuple has a hidden event that was not attended. A missing
        // event object counts as not hidden.
        final Observable<Boolean> hasEvents = appMetadataHelper.isSingle() ?
                Observable.just(false) :
                Observable.concat(
                        Observable.just(false),
                        eventTuplesDataset
                                .getUpdates()
                                .flatMap(tuples -> Observable.from(Utils.emptyIfNull(tuples))
                                        .exists(tuple -> Utils.nullSafe(() -> tuple.second.isHidden(), false)
                                                && !tuple.first.attended))
                );

        // The configured features are read off the main thread and swapped in on it.
        unsubscribeOnDestroyView(configObservable
                .observeOn(Schedulers.computation())
                .map(config -> config.data.features)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> mFeaturesAdapter.swap(features)));

        // Starts as false for the same reason. When the hub enables leads, it follows the profile,
        // and only a verified and complete profile makes it true. switchMap drops the profile
        // tracking whenever new settings arrive.
        final Observable<Boolean> leadsEnabledObservable = Observable.concat(
                Observable.just(false),
                hubSettingsDataset
                        .getUpdates()
                        .switchMap(settings -> !settings.leadsEnabled
                                ? Observable.just(false)
                                : profileObservable
                                .filter(RxUtils.notNull)
                                .map(profile -> profile.isVerified && profile.isComplete())));

        // Emits once config and settings have both produced values, and again on any change of the
        // four inputs. Each emission rebuilds the fake feature list.
        unsubscribeOnDestroyView(Observable.combineLatest(
                        configObservable,
                        hubSettingsDataset.getUpdates(),
                        hasEvents,
                        leadsEnabledObservable,
                        (config, settings, hasEvent, leadsEnabled) ->
                                Triple.create(Pair.create(config, settings), hasEvent, leadsEnabled)
                )
                        .map(triple -> {
                            final AppStageConfig config = triple.first.first;
                            final HubSettings settings = triple.first.second;
                            final boolean hasEvent = triple.second;
                            final boolean leadsEnabled = triple.third;
                            final List<Feature> fakeFeatures = new ArrayList<>();
                            // Inside an event, the order is timeline, attendees, favorites and
                            // notes, then contact scan when leads are enabled.
                            if (config.data.isEventOrSingleEvent()) {
                                fakeFeatures.add(new TimeLineFeature(settings, getActivity()));
                                fakeFeatures.add(new FakeAttendeeFeature(settings, getActivity()));
                                fakeFeatures.add(new FavoritesNotesFeature(getActivity()));
                                if (leadsEnabled) {
                                    fakeFeatures.add(new ContactScanFeature(getActivity()));
                                }
                            } else {
                                // Outside an event, the inserts at index 0 put the event list
                                // first. Without hidden events, the result is event list then
                                // favorites. With hidden events, it is event list, event code,
                                // then favorites at index 2.
                                int favoritesPosition = 1;
                                if (hasEvent) {
                                    fakeFeatures.add(0, new EventCodeFeature(getActivity()));
                                    favoritesPosition = 2;
                                }
                                fakeFeatures.add(0, new EventFeature(getActivity()));
                                fakeFeatures.add(favoritesPosition, new FavoritesNotesFeature(getActivity()));
                            }
                            return fakeFeatures;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(fakeFeatures -> mFakeFeaturesAdapter.swap(fakeFeatures))
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes notifications 5 seconds after resume and then every 60 seconds. flatMap lets a
        // slow request overlap the next tick.
        unsubscribeOnPause(Observable.interval(5L, 60L, TimeUnit.SECONDS)
                        .flatMap(tick -> notificationsDataset.update())
                        .subscribe(
                                notifications -> Timber.d("notification updated"),
                                error -> Timber.e(error, "notification update error"))
        );

        // After the first non-null profile, syncs at once: the empty list is only a trigger. After
        // that it syncs again once briefcase changes have been quiet for a minute. switchMap
        // cancels a sync still running when a new trigger arrives.
        unsubscribeOnPause(profileObservable
                        .filter(RxUtils.notNull)
                        .first()
                        .flatMap(profile -> Observable.just(Collections.<Briefcase>emptyList())
                                .concatWith(briefcaseHelper.getBriefcaseObservable().debounce(1L, TimeUnit.MINUTES)))
                        .switchMap(briefcases -> briefcaseHelper.sync())
                        .subscribe(
                                briefcases -> Timber.d("Briefcase synced, numbers of breifcases = %d",
                                        briefcases.size()),
                                error -> Timber.e(error, "Silent briefcase sync error"))
        );

        // Polls chat 5 seconds after resume and then every 160 seconds, with arguments null, null
        // and 30. switchMap drops an unfinished request when the next tick fires.
        unsubscribeOnPause(Observable.interval(5L, 160L, TimeUnit.SECONDS)
                        .switchMap(tick -> chatDataset.update(null, null, 30))
                        .subscribe(
                                messages -> Timber.d("chat updated"),
                                error -> Timber.e(error, "chat update error"))
        );

    }

    @OnItemClick(R.id.menu_list_view)
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // List items are either features from the two feature adapters or EventCardTuple rows from
        // the event adapter. Dividers and the header yield neither, so clicks on them do nothing.
        if (parent.getAdapter().getItem(position) instanceof Feature) {
            Feature feature = (Feature) parent.getAdapter().getItem(position);
            boolean isWebFeature = feature instanceof WebViewFeature;

            // A web feature flagged to open externally goes to the browser instead of a fragment.
            // A missing webview counts as not external.
            if (isWebFeature
                    && Utils.nullSafe(() -> ((WebViewFeature) feature).webview.openExternal, false)) {
                String url = ((WebViewFeature) feature).webview.url;
                Uri externalUri = Uri.parse(url);

                // URLs with placeholders are filled from the current profile first.
                // profileObservable replays its last value, so first() usually resolves
                // immediately.
                if (Utils.areFeaturePlaceholdersPresent(externalUri)) {
                    unsubscribeOnDestroyView(profileObservable
                            .first()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(profile -> {
                                IntentUtils.openBrowser(getActivity(),
                                        Utils.replaceUrlParamsWithContactInfo(profile, externalUri));
                                ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
                            })
                    );
                } else {
                    IntentUtils.openBrowser(getActivity(), url);
                    ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
                }

            } else {
                try {
                    // getFeatureFragment throws for unmapped feature types. The catch below turns
                    // that, or any other failure, into an alert.
                    BaseFragment newContent = getFeatureFragment(
                            appMetadataHelper, keenHelper, feature, getBaseActivity());
                    boolean fullScreen = feature instanceof FavoritesNotesFeature ||
                            feature instanceof ContactScanFeature;

                    // Favorites/notes and contact scan open with false as the third switchContent
                    // argument, and the selection highlight is left unchanged.
                    if (fullScreen) {
                        getBaseActivity().switchContent(newContent, Source.LEFT_MENU, false);
                    } else {
                        getBaseActivity().switchContent(newContent, Source.LEFT_MENU, true);
                        // Both adapters get an index computed from the same position. With the
                        // search header and 3 fake features, the rows are header 0, fakes 1 to 3,
                        // divider 4 and the first real feature at 5. Clicking position 5 gives the
                        // fake adapter 4, outside its range, and the real adapter 5-3-1-1=0.
                        mFakeFeaturesAdapter.setSelectedIndex(position + positionCorrection);
                        mFeaturesAdapter.setSelectedIndex(
                                position - mFakeFeaturesAdapter.getCount() - 1 +
                                        positionCorrection);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.showAlert(getActivity(), ex.getLocalizedMessage() + "");
                }
            }
        } else if (parent.getAdapter().getItem(position) instanceof EventCardTuple) {
            // Recording the open feeds the recency sort of the event list. The new MainActivity
            // task gets this app and the chosen event as arguments.
            Event event = ((EventCardTuple) parent.getAdapter().getItem(position)).first;
            Utils.eventOpened(event.id, sharedPreferences);
            final Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseAppActivity.putArgs(intent, appId, event.id);
            startActivity(intent);
            ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
        }
    }

    /**
     * Static, so other screens can map a feature to its fragment without this menu. The first
     * matching instanceof branch wins.
     */
    public static BaseFragment getFeatureFragment(
            AppMetadataHelper appMetadataHelper,
            KeenHelper keenHelper,
            Feature feature,
            BaseAppActivity activity) {
        // Analytics are reported only for features with a non-empty type.
        if (!TextUtils.isEmpty(feature.type)) {
            keenHelper.reportFeature(feature);
        }

        BaseAppFragment f;
        if (feature instanceof ExhibitMapFeature) {
            f = PagerFragment.newInstance(feature, true);
        } else if (feature instanceof InteractiveMapFeature) {
            f = new InteractiveMapFeatureFragmentBuilder(feature.id, feature.name).build();
        } else if (feature instanceof MapFeature) {
            f = MapFeatureFragmentBuilder.newMapFeatureFragment(feature.id, feature.name);
        } else if (feature instanceof ExhibitorsFeature) {
            f = AbstractFeatureFragment.create(
                    (ExhibitorsFeature) feature, ExhibitorsFragment.class, activity);
        } else if (feature instanceof NewsFeature) {
            f = PagerFragment.newInstance(feature);
        } else if (feature instanceof ScheduleFeature) {
            f = SchedulePagerFragmentBuilder.newSchedulePagerFragment(feature.id, feature.name);
        } else if (feature instanceof SpeakersFeature) {
            f = AbstractFeatureFragment.create(
                    (SpeakersFeature) feature, SpeakersFragment.class, activity);
        } else if (feature instanceof TwitterFeature) {
            f = PagerFragment.newInstance(feature);
        } else if (feature instanceof TimeLineFeature) {
            f = TimeLineFragment.newInstance(activity);
        } else if (feature instanceof SponsorsFeature) {
            f = AbstractFeatureFragment.create(
                    (SponsorsFeature) feature, SponsorsFragment.class, activity);
        } else if (feature instanceof AboutFeature) {
            AboutFeature aboutFeature = (AboutFeature) feature;
            // An About feature with exactly one section skips the list and opens that section's
            // details, reporting the details view as it would from the list.
            if (aboutFeature.sections.size() == 1) {
                AboutSection aboutSection = aboutFeature.sections.get(0);
                keenHelper.reportObjectDetails(feature.id,
                        aboutSection.type, aboutSection.id, feature.id, "feature");
                f = AboutDetailsFragment.newInstance(
                        aboutFeature.name, aboutSection.title, aboutSection
                                .content);
            } else {
                f = AbstractFeatureFragment.create(
                        aboutFeature, AboutListFragment.class, activity);
            }
        } else if (feature instanceof EventFeature) {
            f = EventsListFragment.newInstance();
        } else if (feature instanceof FakeAttendeeFeature) {
            f = AttendeeFragment.newInstance(activity);
        } else if (feature instanceof WebViewFeature) {
            f = WebViewFeatureFragment.newInstance(
                    feature.name,
                    Utils.nullSafe(() -> ((WebViewFeature) feature).webview.url));
        } else if (feature instanceof EventCodeFeature) {
            f = FindEventFragment.newInstance();
        } else if (feature instanceof ContactScanFeature) {
            f = ContactScanFragment.newInstance();
        } else if (feature instanceof FavoritesNotesFeature) {
            // Favorites open the pager when the app is single-event or the activity has an event.
            // Otherwise they open the per-event listing.
            f = appMetadataHelper.isSingle() ||
                    (activity.eventId != null) ?
                    FavoritesNotesPagerFragment.newInstance(activity.appId, activity.eventId) :
                    new FavoritesNotesByEventFragment();
        } else {
            // Reached for any feature type not listed above. onItemClick catches it and shows an
            // alert.
            throw new IllegalStateException("Can't find Fragment for this feature: " + feature);
        }
        return f;
    }

    @OnClick(R.id.powered_by_brivivel_container)
    public void onPoweredByBrivivelClick() {
        getBaseActivity().switchContent(
                new PoweredByBrivivelFragment(), Source.LEFT_MENU, false
        );
    }

    @OnClick(R.id.back_to_events_view)
    public void onBackToEventsListClick() {
        // SINGLE_TOP and CLEAR_TOP bring back the existing MainActivity in the task and drop the
        // activities above it. The intent carries the action "clear" and disables the transition
        // animation.
        final Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setAction("clear");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * Setup UI elements (visibility and related text)
     */
    final void switchUIState(final ProfileState state,
                             final String name,
                             final boolean outsideEvent) {
        // Messages and notifications show only when logged in. The sign-up bubble shows only for
        // NOT_LOGINED, so COMPLETE_PROFILE shows neither.
        profileRelatedTextView.setText(name);
        messagesContainer.setVisibility(state == ProfileState.LOGINED ? View.VISIBLE : View.GONE);
        notificationsContainer.setVisibility(
                state == ProfileState.LOGINED ? View.VISIBLE : View.GONE);
        createProfileBuble.setVisibility(
                state == ProfileState.NOT_LOGINED ? View.VISIBLE : View.GONE);
        switch (state) {
            case LOGINED:
                // Logged in outside an event, the avatar opens app settings. Inside an event, it
                // opens the current attendee's profile. If the attendee is still null, the click
                // does nothing, and each click adds a new subscription that lasts until the view
                // is destroyed.
                avatarImageView.setOnClickListener(outsideEvent ?
                        v -> getBaseActivity().switchContent(
                                AppSettingsFragment.newInstance(), Source.LEFT_MENU, false) :
                        v -> unsubscribeOnDestroyView(myAttendeeDataset
                                .getUpdates()
                                .first()
                                .filter(RxUtils.notNull)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        attendee -> {
                                            AttendeeProfileFragment profileFragment =
                                                    new AttendeeProfileFragmentBuilder(attendee.id).build();
                                            getBaseActivity().switchContent(
                                                    profileFragment, Source.LEFT_MENU, false);
                                        },
                                        error -> Utils.showAlert(getActivity(), error.getMessage()))));
                break;
            case NOT_LOGINED:
            case COMPLETE_PROFILE:
                // Both prompt states let flowUtils decide whether login or profile completion
                // comes next, and the fragment it emits is shown.
                avatarImageView.setOnClickListener(v -> unsubscribeOnDestroyView(flowUtils
                        .loginOrCompleteProfileFragment()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(fragment -> getBaseActivity().switchContent(
                                fragment, Source.LEFT_MENU, false))));
                break;
            default:
                break;
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
