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

/**
 * Fragment that shows left menu with features adapter
 */

public class LeftMenuFragment extends BaseAppFragment implements AppStageInjectable {

    private static final int PROFILE_CONTAINER_HEIGHT_DP = 130;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_left_menu;
    }

    @BindView RoundedImageView avatarImageView;
    @BindView TextView profileRelatedTextView;
    @BindView ListView mMenuListView;
    @BindView TextView messagesCounterText;
    @BindView TextView notificationsCounterText;
    @BindView RelativeLayout messagesContainer;
    @BindView RelativeLayout notificationsContainer;
    @BindView View backToEventsView;
    @BindView View poweredByBrivivelContainer;
    @BindView TextView poweredByBrivivelText;
    @BindView View statusBarPaddingView;
    @BindView View statusBarPaddingViewProfileLayout;
    @BindView View profileContainer;
    @BindView ImageView createProfileBuble;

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

    FeaturesAdapter mFakeFeaturesAdapter;
    FeaturesAdapter mFeaturesAdapter;

    Observable<Profile> profileObservable;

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

        unsubscribeOnDestroy(hubSettingsDataset.update().a(RxUtils.nop()));

        profileObservable = Observable
                .c(
                        profileDataset
                                .update()
                                .h(Observable.c()),
                        profileDataset.getUpdates()
                )
                .a(com.jakewharton.c.a.a_2.a())
        ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unsubscribeOnDestroyView(hubSettingsDataset.getUpdates()
                .c(1)
                .a()
                .a(AndroidSchedulers.mainThread())
                .d(
                        (settings) -> {
                            final boolean showPoweredBy = settings == null
                                    ? getResources().getBoolean(R.bool.builder_show_powered_by)
                                    : settings.showPoweredBy;
                            poweredByBrivivelContainer.setVisibility(
                                    showPoweredBy ? View.VISIBLE : View.GONE);
                        }
                ));

        final com.b.a.b.a_2 mergeAdapter = new com.b.a.b.a_2();
        mFeaturesAdapter = new FeaturesAdapter(getBaseActivity());
        mFakeFeaturesAdapter = new FeaturesAdapter(getBaseActivity());

        mFeaturesAdapter.setSelectedIndex(-1);
        setupFeatures();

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

        profileContainer.getLayoutParams().height = isBackToEventsVisible ?
                Utils.dipToPixels(getBaseActivity(), PROFILE_CONTAINER_HEIGHT_DP) :
                Utils.dipToPixels(getBaseActivity(), PROFILE_CONTAINER_HEIGHT_DP) +
                        (int) getResources().getDimension(R.dimen.statusbar_top_padding);

        if (isSearchHeaderVisible) {
            final View searchView = getLayoutInflater(savedInstanceState)
                    .inflate(R.layout.left_menu_search, mMenuListView, false);
            searchView.setOnClickListener(v -> getBaseActivity().switchContent(
                    new SearchFragment(), Source.LEFT_MENU, false));
            mMenuListView.addHeaderView(searchView, null, false);
        }


        unsubscribeOnDestroyView(Observable.b(
                Observable.b(
                        Pair.create(ProfileState.NOT_LOGINED, getString(R.string.sign_up))),
                profileObservable
                        .e(RxUtils.notNull)
                        .j(
                                profile -> !profile.isVerified
                                        ? Pair.create(ProfileState.NOT_LOGINED, getString(R.string.sign_up))
                                        : !profile.isComplete()
                                        ? Pair.create(ProfileState.COMPLETE_PROFILE,
                                        getString(R.string.complete_profile))
                                        : Pair.create(ProfileState.LOGINED, profile.badge.attrs.name))
        )
                .a(AndroidSchedulers.mainThread())
                .d(
                        pair -> switchUIState(pair.first, pair.second, isSearchHeaderHided)
                ));
        unsubscribeOnDestroyView(houstonProvider
                .getApplicationConfig()
                .i()
                .d(config -> {
                    final View divider = LayoutInflater.from(getActivity())
                            .inflate(R.layout.left_menu_divider, mMenuListView, false);
                    mergeAdapter.a(mFakeFeaturesAdapter);
                    mergeAdapter.a(divider);
                    mergeAdapter.a(mFeaturesAdapter);

                    if (!config.data.isEventOrSingleEvent()) {
                        final View eventsDivider = LayoutInflater.from(getActivity())
                                .inflate(R.layout.left_menu_divider, mMenuListView, false);
                        mergeAdapter.a(eventsDivider, false);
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
                                            unsubscribeOnDestroy(socialProvider
                                                    .checkout(tuple.first.id)
                                                    .c(result -> keenHelper.reportCheckout(tuple.first.id))
                                                    .g(result -> eventTuplesDataset.update())
                                                    .a(AndroidSchedulers.mainThread())
                                                    .c(progressDialog::dismiss)
                                                    .a(
                                                            events -> f.a.a_2.a("%s checkout ok", tuple.first.id),
                                                            error -> f.a.a_2.b(error,
                                                                    "failed to checkout event %s", tuple.first.id)));
                                        }
                                    });
                                    builder.create().show();
                                });
                        mergeAdapter.a(menuEventAdapter);
                        // only events where the attendee is checked in and has access
                        unsubscribeOnDestroyView(eventTuplesDataset
                                .getUpdates()
                                .a(Schedulers.d())
                                .g(tuples -> Observable.a(Utils.emptyIfNull(tuples))
                                        .e(tuple -> tuple.first.attendee != null
                                                && tuple.first.attendee.checkedIn
                                                && tuple.first.access)
                                        .u())
                                .a(AndroidSchedulers.mainThread())
                                .d(events -> {
                                    eventsDivider.setVisibility(events.size() > 0 ? View.VISIBLE : View.GONE);
                                    Utils.sortEventsByLRU(events, sharedPreferences);
                                    menuEventAdapter.swap(events);
                                }));
                    }

                    messagesContainer.setOnClickListener(v -> getBaseActivity().switchContent(
                            ConverstationsFragment.newInstance(), Source.LEFT_MENU, false));
                    notificationsContainer.setOnClickListener(v -> getBaseActivity().switchContent(
                            NotificationCenterFragment.newInstance(), Source.LEFT_MENU, false));

                    final int avatarSize = getResources().getDimensionPixelSize(R.dimen.left_menu_avatar_size);
                    unsubscribeOnDestroyView(profileObservable
                            .e(profile -> profile != null && profile.isComplete())
                            .j(profile -> profile.badge)
                            .a(AndroidSchedulers.mainThread())
                            .a(
                                    badge -> AvatarUtils.loadAvatarForBadge(
                                            getActivity(), badge, avatarImageView, avatarSize),
                                    error -> Utils.showAlert(getActivity(), error.getLocalizedMessage())));

                    final Observable<Integer> messagesCounter = newMessagesCounter().c(1).a();
                    updateNotificationsMessagesCounters(messagesCounter, messagesCounterText);
                    final Observable<Integer> notificationsCounter = newNotificationsCounter().c(1).a();
                    updateNotificationsMessagesCounters(notificationsCounter, notificationsCounterText);

                    unsubscribeOnDestroyView(Observable.a(
                            messagesCounter
                                    .j(count -> count > 0)
                                    .c(hasMessages -> f.a.a_2.a("we %s have messages",
                                            hasMessages ? "do" : "don't")),
                            notificationsCounter
                                    .j(count -> count > 0)
                                    .c(hasNotifications -> f.a.a_2.a("we %s have notifications",
                                            hasNotifications ? "do" : "don't")),
                            (hasMessages, hasNotifications) -> hasMessages || hasNotifications)
                            .a(AndroidSchedulers.mainThread())
                            .a(
                                    hasNew -> getBaseActivity().setHasNewNotifications(hasNew),
                                    error -> f.a.a_2.b(error,
                                            "some strange error during listening for new notififcation indicator change")));

                    mMenuListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    mMenuListView.setAdapter(mergeAdapter);
                }));

        Utils.textTint(poweredByBrivivelText, getString(R.string.brivivel),
                getResources().getColor(R.color.left_menu_item_normal_new));
        positionCorrection = isSearchHeaderVisible ? -1 : 0;
    }

    final Observable<Integer> newMessagesCounter() {
        return Observable
                .a(profileObservable
                                .j(profile -> Utils.nullSafe(() -> profile.badge.id)),
                        briefcaseHelper
                                .getBriefcaseObservable()
                                .n(briefcases -> Observable.a(briefcases)
                                        .b(ChatReadBriefcase.class)
                                        // badge id -> id of the last read message
                                        .a(
                                                briefcase -> ((ChatReadBriefcase.ChatReadAttrs) briefcase.attrs).badge,
                                                briefcase -> ((ChatReadBriefcase.ChatReadAttrs) briefcase.attrs).last)),
                        chatDataset.getUpdates(),
                        Triple::create)
                .g(triple -> {
                    final String myBadgeId = triple.first;
                    final Map<String, String> lastReadMessages = triple.second;
                    return Observable.a(triple.third)
                            .i(message -> ConverstationsFragment.getOponent(message, myBadgeId).id)
                            .g(conversation -> {
                                final String lastRead = lastReadMessages.get(conversation.v());
                                return conversation.p(message ->
                                        lastRead == null || lastRead.compareTo(message.id) < 0);
                            })
                            .f()
                            .c(count -> f.a.a_2.a("messages count = %d", count));
                });
    }

    final Observable<Integer> newNotificationsCounter() {
        return Observable.a(
                briefcaseHelper
                        .getBriefcaseObservable()
                        .g(briefcases -> {
                            final Observable<?> briefcaseStream = Observable.a(briefcases);
                            // the newest of the read and cleared versions
                            return Observable.b(
                                    briefcaseStream
                                            .b(NotificationReadBriefcase.class)
                                            .j(briefcase -> ((NotificationReadBriefcase.NotificationReadAttrs) briefcase.attrs).version)
                                            .c("0"),
                                    briefcaseStream
                                            .b(NotificationClearBriefcase.class)
                                            .j(briefcase -> ((NotificationClearBriefcase.NotificationClearAttrs) briefcase.attrs).version)
                                            .c("0"),
                                    (readVersion, clearVersion) ->
                                            readVersion.compareTo(clearVersion) <= 0 ? clearVersion : readVersion);
                        }),
                notificationsDataset.getUpdates(),
                Pair::create)
                .g(pair -> Observable.a(pair.second)
                        .p(notification -> notification == null
                                || pair.first.compareTo(notification.getId()) < 0)
                        .f()
                        .c(count -> f.a.a_2.a("notifications count = %d", count)));
    }

    final void updateNotificationsMessagesCounters(Observable<Integer> counters, TextView textView) {
        unsubscribeOnDestroy(counters
                .a(AndroidSchedulers.mainThread())
                .a(
                        count -> {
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
                        error -> f.a.a_2.b(error, "count notifications or messages computation exception")));
    }

    private void setupFeatures() {
        final Observable<AppStageConfig> configObservable = houstonProvider
                .getApplicationConfig()
                .c(1)
                .a();

        final Observable<Boolean> hasEvents = appMetadataHelper.isSingle() ?
                Observable.b(false) :
                Observable.b(
                        Observable.b(false),
                        eventTuplesDataset
                                .getUpdates()
                                .g(tuples -> Observable.a(Utils.emptyIfNull(tuples))
                                        .d(tuple -> Utils.nullSafe(() -> tuple.second.isHidden(), false)
                                                && !tuple.first.attended))
                );

        unsubscribeOnDestroyView(configObservable
                .a(Schedulers.c())
                .j(config -> config.data.features)
                .a(AndroidSchedulers.mainThread())
                .d(features -> mFeaturesAdapter.swap(features)));

        final Observable<Boolean> loginedObservable = Observable.b(
                Observable.b(false),
                hubSettingsDataset
                        .getUpdates()
                        .n(settings -> !settings.leadsEnabled
                                ? Observable.b(false)
                                : profileObservable
                                .e(RxUtils.notNull)
                                .j(profile -> profile.isVerified && profile.isComplete())));

        unsubscribeOnDestroyView(Observable.a(
                        configObservable,
                        hubSettingsDataset.getUpdates(),
                        hasEvents,
                        loginedObservable,
                        (config, settings, hasEvent, leadsEnabled) ->
                                Triple.create(Pair.create(config, settings), hasEvent, leadsEnabled)
                )
                        .j(triple -> {
                            final AppStageConfig config = triple.first.first;
                            final HubSettings settings = triple.first.second;
                            final boolean hasEvent = triple.second;
                            final boolean leadsEnabled = triple.third;
                            final List<Feature> fakeFeatures = new ArrayList<>();
                            if (config.data.isEventOrSingleEvent()) {
                                fakeFeatures.add(new TimeLineFeature(settings, getActivity()));
                                fakeFeatures.add(new FakeAttendeeFeature(settings, getActivity()));
                                fakeFeatures.add(new FavoritesNotesFeature(getActivity()));
                                if (leadsEnabled) {
                                    fakeFeatures.add(new ContactScanFeature(getActivity()));
                                }
                            } else {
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
                        .a(AndroidSchedulers.mainThread())
                        .d(fakeFeatures -> mFakeFeaturesAdapter.swap(fakeFeatures))
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        unsubscribeOnPause(Observable.a(5L, 60L, TimeUnit.SECONDS)
                        .g(tick -> notificationsDataset.update())
                        .a(
                                notifications -> f.a.a_2.a("notification updated"),
                                error -> f.a.a_2.b(error, "notification update error"))
        );

        final BriefcaseHelper briefcaseHelper = this.briefcaseHelper;
        unsubscribeOnPause(profileObservable
                        .e(RxUtils.notNull)
                        .i()
                        .g(profile -> Observable.b(Collections.emptyList())
                                .f(briefcaseHelper.getBriefcaseObservable().i(1L, TimeUnit.MINUTES)))
                        .n(briefcases -> briefcaseHelper.sync())
                        .a(
                                briefcases -> f.a.a_2.a("Briefcase synced, numbers of breifcases = %d",
                                        briefcases.size()),
                                error -> f.a.a_2.b(error, "Silent briefcase sync error"))
        );

        final ChatReactiveDataset chatDataset = this.chatDataset;
        unsubscribeOnPause(Observable.a(5L, 160L, TimeUnit.SECONDS)
                        .n(tick -> chatDataset.update(null, null, 30))
                        .a(
                                messages -> f.a.a_2.a("chat updated"),
                                error -> f.a.a_2.b(error, "chat update error"))
        );

    }

    @OnItemClick
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter().getItem(position) instanceof Feature) {
            Feature feature = (Feature) parent.getAdapter().getItem(position);
            boolean isWebFeature = feature instanceof WebViewFeature;

            if (isWebFeature
                    && Utils.nullSafe(() -> ((WebViewFeature) feature).webview.openExternal, false)) {
                String url = ((WebViewFeature) feature).webview.url;
                Uri externalUri = Uri.parse(url);

                if (Utils.areFeaturePlaceholdersPresent(externalUri)) {
                    unsubscribeOnDestroyView(profileObservable
                            .i()
                            .a(AndroidSchedulers.mainThread())
                            .d(profile -> {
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
                    BaseFragment newContent = getFeatureFragment(
                            appMetadataHelper, keenHelper, feature, getBaseActivity());
                    boolean fullScreen = feature instanceof FavoritesNotesFeature ||
                            feature instanceof ContactScanFeature;

                    if (fullScreen) {
                        getBaseActivity().switchContent(newContent, Source.LEFT_MENU, false);
                    } else {
                        getBaseActivity().switchContent(newContent, Source.LEFT_MENU, true);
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
            Event event = ((EventCardTuple) parent.getAdapter().getItem(position)).first;
            Utils.eventOpened(event.id, sharedPreferences);
            final Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseAppActivity.putArgs(intent, appId, event.id);
            startActivity(intent);
            ((BaseNavigationDrawerActivity) getBaseActivity()).closeLeftMenu();
        }
    }

    public static BaseFragment getFeatureFragment(
            AppMetadataHelper appMetadataHelper,
            KeenHelper keenHelper,
            Feature feature,
            BaseAppActivity activity) {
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
            if (aboutFeature.sections.size() == 1) {
                AboutSection aboutSection = aboutFeature.sections.get(0);
                keenHelper.reportObjectDetails(feature.id,
                        aboutSection.type, aboutSection.id, feature.id, "feature");
                f = AboutDetailsFragment.newInstance(
                        aboutFeature.name, aboutSection.title, aboutSection
                                .content);
            } else {
                f = AbstractFeatureFragment.create(
                        (AboutFeature) feature, AboutListFragment.class, activity);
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
            f = appMetadataHelper.isSingle() ||
                    (activity.eventId != null) ?
                    FavoritesNotesPagerFragment.newInstance(activity.appId, activity.eventId) :
                    new FavoritesNotesByEventFragment();
        } else {
            throw new IllegalStateException("Can't find Fragment for this feature: " + feature);
        }
        return f;
    }

    @OnClick
    public void onPoweredByBrivivelClick() {
        getBaseActivity().switchContent(
                new PoweredByBrivivelFragment(), Source.LEFT_MENU, false
        );
    }

    @OnClick
    public void onBackToEventsListClick() {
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
                             final boolean needRestoreClickListeners) {
        profileRelatedTextView.setText(name);
        messagesContainer.setVisibility(state == ProfileState.LOGINED ? View.VISIBLE : View.GONE);
        notificationsContainer.setVisibility(
                state == ProfileState.LOGINED ? View.VISIBLE : View.GONE);
        createProfileBuble.setVisibility(
                state == ProfileState.NOT_LOGINED ? View.VISIBLE : View.GONE);
        switch (state) {
            case LOGINED:
                avatarImageView.setOnClickListener(needRestoreClickListeners ?
                        v -> getBaseActivity().switchContent(
                                AppSettingsFragment.newInstance(), Source.LEFT_MENU, false) :
                        v -> unsubscribeOnDestroyView(myAttendeeDataset
                                .getUpdates()
                                .i()
                                .e(RxUtils.notNull)
                                .a(AndroidSchedulers.mainThread())
                                .a(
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
                avatarImageView.setOnClickListener(v -> unsubscribeOnDestroyView(flowUtils
                        .loginOrCompleteProfileFragment()
                        .a(AndroidSchedulers.mainThread())
                        .d(fragment -> getBaseActivity().switchContent(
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
