/*
 * Wires the app-stage object graph from an AppStageModule, a RestApiModule and a SystemComponent
 * into Provider and MembersInjector fields, then hands them out through four getters and a long
 * run of inject overloads. Builder collects the three inputs and the constructor runs initialize,
 * initialize1 and initialize2 in that order. Each part reads fields the earlier statements already
 * set, so a provider must be assigned before any later line passes it on, or the consumer receives
 * null. Objects wrapped in ScopedProvider are created once per component and shared by every
 * consumer. SystemComponent values arrive through small adapter providers that reject null at the
 * moment get is called. Each inject overload passes its argument to one injector, which often
 * fills inherited fields through a chain of supertype injectors first.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.BaseMainWtfActivity;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.LogoutActivity_MembersInjector;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideApiKeyFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.ContactScanFragment_MembersInjector;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.EventsListFragment_MembersInjector;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExpandableDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExpandableDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeInfoController_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_Factory;
import com.brivivel.android.app.fragments.profiles.AttendeeSocialController_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.gcm.GcmIntentService_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.keen.KeenHelper_Factory;
import com.brivivel.android.app.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.persistance.PersistenceManager_Factory;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.AccessManager_Factory;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ChatController_Factory;
import com.brivivel.android.app.providers.ChatController_MembersInjector;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.HoustonProvider_Factory;
import com.brivivel.android.app.providers.HoustonProvider_MembersInjector;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReactiveDataFacade_Factory;
import com.brivivel.android.app.providers.ReactiveDataFacade_MembersInjector;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.ReminderHelper_Factory;
import com.brivivel.android.app.providers.ReminderHelper_MembersInjector;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.SocialProvider_Factory;
import com.brivivel.android.app.providers.SocialProvider_MembersInjector;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_Factory;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_MembersInjector;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_MembersInjector;
import com.brivivel.android.app.rest.RestApiModule;
import com.brivivel.android.app.rest.RestApiModule_ProvideClientFactory;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.rpc.AsyncHttpClient;
import com.brivivel.android.app.rpc.AsyncHttpClient_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.FlowUtils_Factory;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.utils.InsightsActivity_MembersInjector;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.BookmarkController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.GuideActionFabController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController_MembersInjector;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.RatingPanelController_Factory;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.controller.SessionReminderController_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DaggerAppStageComponent implements AppStageComponent {
  /**
   * Adapter over SystemComponent.getOkHttpClient, built in initialize. It keeps no copy, so every
   * get calls through to SystemComponent again. It feeds the RestClient, the async HTTP client and
   * LocalTimelineManager, and it is also injected directly into BadgePanelFragment,
   * ExhibitMapQueryFragment and InteractiveMapFragment.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Adapter over SystemComponent.getObjectMapper. Most reactive datasets, the REST and RPC clients
   * and AppMetadataHelper are built with it, so if SystemComponent returns no mapper, all of them
   * fail with NullPointerException the first time they are created.
   */
  private Provider<ObjectMapper> getObjectMapperProvider;

  /**
   * Not scoped, so the module factory is asked again on each get. SocialProvider takes it through
   * its factory and HoustonProvider through field injection.
   */
  private Provider<String> provideApiKeyProvider;

  /**
   * App id from AppStageModule, not scoped. It is an input to the event id, app-stage id and
   * briefcase event id, to both SharedPreferences providers, to AppMetadataHelper and KeenHelper,
   * and to many injectors, so most of the graph depends on it.
   */
  private Provider<String> provideAppIdProvider;

  /**
   * Not scoped: every get runs the module's single-event logic again, and its factory is handed
   * the unscoped AppMetadataHelper provider. Event id and briefcase event id are scoped, so they
   * keep whatever this flag gave on their own first get.
   */
  private Provider<Boolean> provideIsSingleProvider;

  /**
   * Scoped event id derived from the single-event flag and the app id. Example: the first get
   * computes it once; every later get, from any consumer, returns that same value without calling
   * the module again.
   */
  private Provider<String> provideEventIdProvider;

  /**
   * Scoped app-stage id derived from the app id; both the RestClient and the briefcase event id
   * are built from it.
   */
  private Provider<String> provideAppStageIdProvider;

  /**
   * One RestClient per component, built by RestApiModule from the mapper, app-stage id, HTTP
   * client and app context. HoustonProvider receives it through field injection.
   */
  private Provider<RestClient> provideClientProvider;

  /**
   * Scoped and built from the app context alone. It is shared by SocialProvider, HoustonProvider,
   * SplashActivity and BaseLoginFragment injections.
   */
  private Provider<AccessManager> accessManagerProvider;

  /**
   * One of two scoped SharedPreferences. Both come from context plus app id, but through different
   * module methods. This one backs the notifications, event-tuple, profile, chat, briefcase and
   * badge-tag datasets.
   */
  private Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * The other scoped SharedPreferences and the one getSharedPreferences returns. It backs the
   * sponsor-ads, timeline, attendees, hub-settings, my-attendee, leaderboard and timeline-polls
   * datasets. Swapping the two providers in a factory call makes that consumer read and write a
   * different preferences store.
   */
  private Provider<SharedPreferences> providePreferencesProvider;

  /**
   * Not scoped; it is built over both SharedPreferences providers. Those providers are scoped, so
   * any PersistenceManager obtained here works on the same two stores.
   */
  private Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Field injector for SocialProvider, holding the access manager and context. It is built before
   * the SocialProvider factory because that factory takes it as its first argument.
   */
  private MembersInjector<SocialProvider> socialProviderMembersInjector;

  /**
   * Not scoped; built from the mapper and the HTTP client. Its only consumer here is RpcApiClient.
   */
  private Provider<AsyncHttpClient> asyncHttpClientProvider;

  /**
   * Not scoped; built over the async HTTP client, the mapper and the context. Its only consumer
   * here is the SocialProvider factory.
   */
  private Provider<RpcApiClient> rpcApiClientProvider;

  /**
   * Scoped, so one SocialProvider serves the whole component. Its factory takes the app id, API
   * key, event id, single flag, RPC client and PersistenceManager. HoustonProvider, most datasets
   * and a large share of the fragment injectors are built on it.
   */
  private Provider<SocialProvider> socialProvider;

  /**
   * Adapter over SystemComponent.getAppContext. Like the other adapters, it throws
   * NullPointerException from get, not from build, if the context is null.
   */
  private Provider<Context> getAppContextProvider;

  /**
   * Field injector for HoustonProvider. It lists nine providers, SocialProvider among them, so it
   * can only be built after socialProvider is assigned.
   */
  private MembersInjector<HoustonProvider> houstonProviderMembersInjector;

  /**
   * Scoped; its factory takes only the members injector, so every input reaches HoustonProvider
   * through field injection.
   */
  private Provider<HoustonProvider> houstonProvider;

  /**
   * Adapter over SystemComponent.getCommitHandler. Every reactive dataset factory in this
   * component takes it, together with a mapper and a preferences store.
   */
  private Provider<Handler> getCommitHandlerProvider;

  /**
   * The sponsor-ads, notifications, event-tuples, timeline and attendees datasets are all scoped.
   * ReactiveDataFacade and any fragment that asks for one of them get the same instance.
   */
  private Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;

  private Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  private Provider<EventTuplesReactiveDataset> eventTuplesReactiveDatasetProvider;

  private Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;

  private Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider;

  private MembersInjector<ReactiveDataFacade> reactiveDataFacadeMembersInjector;

  /**
   * Scoped facade. Its factory receives only reactiveDataFacadeMembersInjector, which fills in the
   * five datasets above and both preferences stores.
   */
  private Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  /**
   * Scoped; built from the app preferences, the mapper and SocialProvider. Reminders, bookmarks,
   * notes, chat and several fragments share this one instance.
   */
  private Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Scoped briefcase event id, computed once from the app-stage id, the app id and the single
   * flag. It is separate from provideEventIdProvider, and consumers pick one or the other.
   */
  private Provider<String> provideBriefcaseEventIdProvider;

  private MembersInjector<KeenHelper> keenHelperMembersInjector;

  /**
   * Scoped; the app id goes to its constructor, and the event id, both preferences stores and
   * PersistenceManager go in through keenHelperMembersInjector.
   */
  private Provider<KeenHelper> keenHelperProvider;

  private MembersInjector<ReminderHelper> reminderHelperMembersInjector;

  /**
   * Filled entirely by field injection with houston, the briefcase helper, the context, the
   * briefcase event id and the app id. It is consumed by SessionReminderController, GuideActivity
   * and NotificationCenterFragment.
   */
  private Provider<ReminderHelper> reminderHelperProvider;

  /**
   * Not scoped. getSessionReminderController calls get on it directly. Favorites, search, schedule
   * lists, the detail fragments, AddTagFragment and the FAB controller also take this provider.
   */
  private Provider<SessionReminderController> sessionReminderControllerProvider;

  /**
   * Not scoped; built from the briefcase helper and the briefcase event id. Feature lists,
   * details, favorites, maps, attendees and likes fragments take it.
   */
  private Provider<BookmarkController> bookmarkControllerProvider;

  private MembersInjector<HubSettingsReactiveDataset> hubSettingsReactiveDatasetMembersInjector;

  /**
   * Unlike the other reactive datasets here, it is not wrapped in ScopedProvider. Its factory
   * supplies the preferences store, mapper and handler, and its members injector sets
   * SocialProvider.
   */
  private Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  /**
   * Injector for AbstractFeatureFragment with AboutFeature as its type argument. The fields ending
   * in 1, 2 and 3 are the Speakers, Sponsors and Exhibitors versions, built with the same five
   * arguments, one field per type argument.
   */
  private MembersInjector<AbstractFeatureFragment<AboutFeature>> abstractFeatureFragmentMembersInjector;

  /**
   * Delegates to the AboutFeature injector without adding providers of its own; AboutListFragment
   * in turn delegates to this one.
   */
  private MembersInjector<SearchableFeatureFragment<AboutSection, AboutFeature>> searchableFeatureFragmentMembersInjector;

  private MembersInjector<AboutListFragment> aboutListFragmentMembersInjector;

  /**
   * Not scoped; built from the single flag and the profile and my-attendee datasets. Attendee,
   * chat, timeline, login-adjacent and social fragments take it.
   */
  private Provider<FlowUtils> flowUtilsProvider;

  private MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector;

  /**
   * Scoped profile dataset. SocialProvider is set by field injection, and the app preferences,
   * mapper and handler are passed to the constructor.
   */
  private Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  /**
   * Scoped. Its factory takes the regular preferences, and myAttendeeDatasetMembersInjector adds
   * SocialProvider.
   */
  private Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  /**
   * Scoped chat dataset. It also depends on the briefcase helper, so it is built after
   * briefcaseHelperProvider.
   */
  private Provider<ChatReactiveDataset> chatReactiveDatasetProvider;

  private MembersInjector<MyAttendeeDataset> myAttendeeDatasetMembersInjector;

  /**
   * Not scoped. It is built from the context, the app id and the mapper, and it comes before the
   * single flag in initialize because the flag's factory takes it.
   */
  private Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Takes fifteen providers, the widest injector here, covering ids, houston, six datasets, the
   * briefcase and keen helpers, FlowUtils, metadata and app preferences.
   */
  private MembersInjector<LeftMenuFragment> leftMenuFragmentMembersInjector;

  /**
   * Root of the activity chain. BaseMainWtfActivity, ModalEventActivity, ModalActivity,
   * FullScreenActivity and, through ModalActivity, SingleActivity all delegate to it.
   * BaseMainActivity's chain and LogoutActivity use it as their supertype injector.
   */
  private MembersInjector<BaseAppActivity> baseAppActivityMembersInjector;

  private MembersInjector<BaseMainWtfActivity> baseMainWtfActivityMembersInjector;

  /**
   * Uses the BaseMainWtfActivity injector, which is BaseAppActivity's, as its supertype. It adds
   * metadata, SocialProvider, and the profile and hub-settings datasets.
   */
  private MembersInjector<BaseMainActivity> baseMainActivityMembersInjector;

  /**
   * Uses BaseMainActivity's injector as its supertype. It adds metadata, the event id and the app
   * id. MainActivity and DetailsActivity delegate to it unchanged.
   */
  private MembersInjector<BaseNavigationDrawerActivity> baseNavigationDrawerActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<DetailsActivity> detailsActivityMembersInjector;

  /**
   * Builds on BaseMainActivity directly, not on the navigation-drawer injector, and adds
   * ReminderHelper and hub settings. DetailsGuideActivity delegates to it.
   */
  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<DetailsGuideActivity> detailsGuideActivityMembersInjector;

  /**
   * Supertype is a no-op, so SplashActivity's own eight providers are all it receives; it does not
   * go through the BaseAppActivity chain.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<AbstractFeatureFragment<SpeakersFeature>> abstractFeatureFragmentMembersInjector1;

  private MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> searchableFeatureFragmentMembersInjector1;

  /**
   * Built on the delegating SearchableFeatureFragment injector for speakers, with
   * BookmarkController added once more at this level.
   */
  private MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;

  private MembersInjector<AbstractFeatureFragment<SponsorsFeature>> abstractFeatureFragmentMembersInjector2;

  private MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> searchableFeatureFragmentMembersInjector2;

  /**
   * Same shape as the speakers injector, over the SponsorsFeature chain.
   */
  private MembersInjector<SponsorsFragment> sponsorsFragmentMembersInjector;

  private MembersInjector<EventsListFragment> eventsListFragmentMembersInjector;

  /**
   * Scoped badge-tag dataset. Note the argument order, which puts SocialProvider before the mapper
   * and handler, unlike most dataset factories.
   */
  private Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  private MembersInjector<BadgePanelFragment> badgePanelFragmentMembersInjector;

  private MembersInjector<EventCardFragment> eventCardFragmentMembersInjector;

  private MembersInjector<LeaderboardReactiveDataset> leaderboardReactiveDatasetMembersInjector;

  /**
   * Scoped leaderboard dataset. SocialProvider is set by field injection through
   * leaderboardReactiveDatasetMembersInjector.
   */
  private Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider;

  private MembersInjector<AttendeeFragment> attendeeFragmentMembersInjector;

  private MembersInjector<ChatController> chatControllerMembersInjector;

  /**
   * Not scoped. Its factory takes only the members injector, which supplies SocialProvider and the
   * scoped chat dataset.
   */
  private Provider<ChatController> chatControllerProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private MembersInjector<ConverstationsFragment> converstationsFragmentMembersInjector;

  /**
   * Supertype injector shared by SendMessageFragment and EditMessageFragment; it sets the profile
   * dataset.
   */
  private MembersInjector<BasePostFragment> basePostFragmentMembersInjector;

  private MembersInjector<LocalTimelineManager> localTimelineManagerMembersInjector;

  /**
   * Scoped. It is built purely by field injection from the my-attendee, attendees and timeline
   * datasets, SocialProvider, the HTTP client and the context. It must exist before the timeline
   * aggregator and the posting fragments are wired.
   */
  private Provider<LocalTimelineManager> localTimelineManagerProvider;

  private MembersInjector<SendMessageFragment> sendMessageFragmentMembersInjector;

  /**
   * Supertype injector for SignupFragment and LoginFragment. ProfileVerificationFragment delegates
   * to it with nothing added.
   */
  private MembersInjector<BaseLoginFragment> baseLoginFragmentMembersInjector;

  private MembersInjector<SignupFragment> signupFragmentMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<ProfileVerificationFragment> profileVerificationFragmentMembersInjector;

  private MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector;

  /**
   * Not scoped. It gets the profile dataset, the regular preferences and the mapper by field
   * injection, and the timeline aggregator consumes it.
   */
  private Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProvider;

  /**
   * Not scoped, unlike the timeline dataset. The aggregator takes this provider.
   */
  private Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;

  /**
   * Scoped aggregator over twelve providers, including SocialProvider, the facade,
   * LocalTimelineManager and the polls and sponsor-ads datasets. The timeline, sponsored-posts and
   * expandable-details injectors share it.
   */
  private Provider<TimeLineAgregator> timeLineAgregatorProvider;

  private MembersInjector<TimeLineFragment> timeLineFragmentMembersInjector;

  private MembersInjector<PostDetailsFragment> postDetailsFragmentMembersInjector;

  private MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;

  private MembersInjector<NewsQueryFragment> newsQueryFragmentMembersInjector;

  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

  private MembersInjector<AbstractFeatureFragment<ExhibitorsFeature>> abstractFeatureFragmentMembersInjector3;

  private MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> searchableFeatureFragmentMembersInjector3;

  private MembersInjector<ExhibitorsFragment> exhibitorsFragmentMembersInjector;

  private MembersInjector<ModalEventActivity> modalEventActivityMembersInjector;

  private MembersInjector<PoweredByBrivivelFragment> poweredByBrivivelFragmentMembersInjector;

  /**
   * Supertype injector for the logout-capable settings screens; AppSettingsFragment and
   * DevicesManageFragment delegate to it.
   */
  private MembersInjector<BaseLogoutFragment> baseLogoutFragmentMembersInjector;

  private MembersInjector<AppSettingsFragment> appSettingsFragmentMembersInjector;

  private MembersInjector<DevicesManageFragment> devicesManageFragmentMembersInjector;

  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;

  private MembersInjector<SocialPanelFragment> socialPanelFragmentMembersInjector;

  private MembersInjector<FavoritesNotesPagerFragment> favoritesNotesPagerFragmentMembersInjector;

  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private MembersInjector<FavoritesNotesByEventFragment> favoritesNotesByEventFragmentMembersInjector;

  private MembersInjector<NotesFragment> notesFragmentMembersInjector;

  private MembersInjector<MapListFragment> mapListFragmentMembersInjector;

  private MembersInjector<GcmIntentService> gcmIntentServiceMembersInjector;

  private MembersInjector<ProfileSettingsFragment> profileSettingsFragmentMembersInjector;

  private MembersInjector<GuideDashboardFragment> guideDashboardFragmentMembersInjector;

  private MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentMembersInjector;

  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

  /**
   * Built on WebViewFragment's injector as its supertype, so it receives the profile dataset,
   * houston and the app preferences.
   */
  private MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentMembersInjector;

  private MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentMembersInjector;

  private MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentMembersInjector;

  private MembersInjector<GuideActionFabController> guideActionFabControllerMembersInjector;

  /**
   * Not scoped. It gets BookmarkController, SessionReminderController, the briefcase helper and
   * the context by field injection.
   */
  private Provider<GuideActionFabController> guideActionFabControllerProvider;

  /**
   * Not scoped; built from SocialProvider, the briefcase helper, metadata, FlowUtils, the event id
   * and hub settings.
   */
  private Provider<RatingPanelController> ratingPanelControllerProvider;

  /**
   * BaseDetailsFragment injector for Exhibitor. Session, Speaker and Sponsor each get their own
   * field further down, built with the same seven providers.
   */
  private MembersInjector<BaseDetailsFragment<Exhibitor>> baseDetailsFragmentMembersInjector;

  private MembersInjector<ExpandableDetailsFragment<Exhibitor>> expandableDetailsFragmentMembersInjector;

  private MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentMembersInjector;

  private MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentMembersInjector;

  private MembersInjector<EditMessageFragment> editMessageFragmentMembersInjector;

  private MembersInjector<SocialButtonsFragment> socialButtonsFragmentMembersInjector;

  private MembersInjector<LikesListFragment> likesListFragmentMembersInjector;

  private MembersInjector<SessionPollsFragment> sessionPollsFragmentMembersInjector;

  private MembersInjector<BaseSocialContentAdapter> baseSocialContentAdapterMembersInjector;

  /**
   * Delegates to BaseSocialContentAdapter's injector, so a TimeLineAdapter receives exactly that
   * adapter's six providers.
   */
  private MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

  private MembersInjector<MentionsFragment> mentionsFragmentMembersInjector;

  private MembersInjector<TwitterQueryFragment> twitterQueryFragmentMembersInjector;

  private MembersInjector<AdsGalleryFragment> adsGalleryFragmentMembersInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;

  /**
   * Not scoped. Its inputs arrive only through attendeeInfoControllerMembersInjector: FlowUtils,
   * my-attendee, badge tags, hub settings and leaderboard.
   */
  private Provider<AttendeeInfoController> attendeeInfoControllerProvider;

  private MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;

  /**
   * Not scoped. It gets profile, hub settings, FlowUtils, SocialProvider and the mapper by field
   * injection.
   */
  private Provider<AttendeeSocialController> attendeeSocialControllerProvider;

  private MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentMembersInjector;

  private MembersInjector<AddTagFragment> addTagFragmentMembersInjector;

  private MembersInjector<NewNoteFragment> newNoteFragmentMembersInjector;

  private MembersInjector<ViewNoteFragment> viewNoteFragmentMembersInjector;

  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

  private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;

  /**
   * Delegates to ChangeEmailFragment's injector, so both screens receive SocialProvider and the
   * profile dataset.
   */
  private MembersInjector<AddEmailFragment> addEmailFragmentMembersInjector;

  private MembersInjector<RatingFragment> ratingFragmentMembersInjector;

  private MembersInjector<BaseDetailsFragment<Session>> baseDetailsFragmentMembersInjector1;

  private MembersInjector<SessionFragment> sessionFragmentMembersInjector;

  private MembersInjector<DayFragment> dayFragmentMembersInjector;

  private MembersInjector<BaseDetailsFragment<Speaker>> baseDetailsFragmentMembersInjector2;

  private MembersInjector<ExpandableDetailsFragment<Speaker>> expandableDetailsFragmentMembersInjector1;

  private MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentMembersInjector;

  private MembersInjector<BaseDetailsFragment<Sponsor>> baseDetailsFragmentMembersInjector3;

  private MembersInjector<ExpandableDetailsFragment<Sponsor>> expandableDetailsFragmentMembersInjector2;

  private MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentMembersInjector;

  private MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentMembersInjector;

  private MembersInjector<ModalActivity> modalActivityMembersInjector;

  private MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentMembersInjector;

  private MembersInjector<SchedulePagerFragment> schedulePagerFragmentMembersInjector;

  private MembersInjector<PlaceFragment> placeFragmentMembersInjector;

  private MembersInjector<FullScreenActivity> fullScreenActivityMembersInjector;

  private MembersInjector<InteractiveMapFragment> interactiveMapFragmentMembersInjector;

  private MembersInjector<AccessCodeFragment> accessCodeFragmentMembersInjector;

  /**
   * Delegates to ModalActivity's injector, which in turn delegates to BaseAppActivity's.
   */
  private MembersInjector<SingleActivity> singleActivityMembersInjector;

  private MembersInjector<ContactScanFragment> contactScanFragmentMembersInjector;

  private MembersInjector<FeatureBriefcaseAdapter> featureBriefcaseAdapterMembersInjector;

  private MembersInjector<TweetDetailsFragment> tweetDetailsFragmentMembersInjector;

  private MembersInjector<InteractiveMapFeatureFragment> interactiveMapFeatureFragmentMembersInjector;

  private MembersInjector<InsightsActivity> insightsActivityMembersInjector;

  private MembersInjector<SponsoredPostsFragment> sponsoredPostsFragmentMembersInjector;

  private MembersInjector<MapFeatureFragment> mapFeatureFragmentMembersInjector;

  private MembersInjector<FindEventFragment> findEventFragmentMembersInjector;

  /**
   * Runs the three parts in order. initialize1 and initialize2 read fields set earlier, such as
   * socialProvider and baseAppActivityMembersInjector, so reordering these calls hands null
   * providers to factories. The assert only runs when assertions are enabled. Build is the only
   * caller, and it never passes null.
   */
  private DaggerAppStageComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder. Each build call on it yields a separate component with its own scoped
   * instances.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Builds the core: adapters over SystemComponent, module ids, preferences, the REST and RPC
   * clients, SocialProvider, HoustonProvider, the datasets and the first activity and fragment
   * injectors. Statements follow dependencies. For example, the single flag needs
   * AppMetadataHelper, which needs the context, app id and mapper providers, so those come first.
   * The unchecked suppression covers the raw MembersInjector casts of MembersInjectors.noOp().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The adapter copies builder.systemComponent into its own final field when the component is
    // built, so later changes to the builder do not reach it. Each get calls getAppContext and
    // turns a null into NullPointerException at that get, not at build time.
    this.getAppContextProvider = new Provider<Context>() {
          private final SystemComponent systemComponent = builder.systemComponent;
      
          @Override
          public Context get() {  
            return nonNullAppContext();
          }
      
          public Context nonNullAppContext() {  
            Context appContext = systemComponent.getAppContext();
            if (appContext == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appContext;
          }
        };
    // The module factories hold builder.appStageModule and ask it again on each get, because
    // neither the API key nor the app id is wrapped in ScopedProvider.
    this.provideApiKeyProvider = AppStageModule_ProvideApiKeyFactory.create(builder.appStageModule);
    this.provideAppIdProvider = AppStageModule_ProvideAppIdFactory.create(builder.appStageModule);
    // Same adapter shape as the context one, over getObjectMapper, with the same null rule at get.
    this.getObjectMapperProvider = new Provider<ObjectMapper>() {
          private final SystemComponent systemComponent = builder.systemComponent;
      
          @Override
          public ObjectMapper get() {  
            return nonNullObjectMapper();
          }
      
          public ObjectMapper nonNullObjectMapper() {  
            ObjectMapper objectMapper = systemComponent.getObjectMapper();
            if (objectMapper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return objectMapper;
          }
        };
    // Must precede the single flag below, whose factory takes this provider. Its own inputs, the
    // context, app id and mapper, are all assigned above.
    this.appMetadataHelperProvider = AppMetadataHelper_Factory.create(getAppContextProvider, provideAppIdProvider, getObjectMapperProvider);
    this.provideIsSingleProvider = AppStageModule_ProvideIsSingleFactory.create(builder.appStageModule, appMetadataHelperProvider);
    // ScopedProvider caches the first result. The event id therefore reflects the single flag and
    // app id at that moment, and later gets skip the module.
    this.provideEventIdProvider = ScopedProvider.create(AppStageModule_ProvideEventIdFactory.create(builder.appStageModule, provideIsSingleProvider, provideAppIdProvider));
    // Scoped for the same reason, so RestClient and the briefcase event id see one consistent
    // app-stage id.
    this.provideAppStageIdProvider = ScopedProvider.create(AppStageModule_ProvideAppStageIdFactory.create(builder.appStageModule, provideAppIdProvider));
    // Adapter over getOkHttpClient. Like the others, it reads SystemComponent anew on each get and
    // rejects null with NullPointerException.
    this.getOkHttpClientProvider = new Provider<OkHttpClient>() {
          private final SystemComponent systemComponent = builder.systemComponent;
      
          @Override
          public OkHttpClient get() {  
            return nonNullOkHttpClient();
          }
      
          public OkHttpClient nonNullOkHttpClient() {  
            OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
            if (okHttpClient == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return okHttpClient;
          }
        };
    // Reads builder.restApiModule. Build fills it with a default RestApiModule when none was set,
    // so this argument is never null here. The client is scoped, so one RestClient serves the
    // component.
    this.provideClientProvider = ScopedProvider.create(RestApiModule_ProvideClientFactory.create(builder.restApiModule, getObjectMapperProvider, provideAppStageIdProvider, getOkHttpClientProvider, getAppContextProvider));
    // Scoped, built from the context alone, and assigned before SocialProvider's and
    // HoustonProvider's injectors take it.
    this.accessManagerProvider = ScopedProvider.create(AccessManager_Factory.create(getAppContextProvider));
    // The two preferences providers use different module methods on the same context and app id.
    // Both are scoped, so each store is opened once per component.
    this.provideAppSharedPrefsProvider = ScopedProvider.create(AppStageModule_ProvideAppSharedPrefsFactory.create(builder.appStageModule, getAppContextProvider, provideAppIdProvider));
    this.providePreferencesProvider = ScopedProvider.create(AppStageModule_ProvidePreferencesFactory.create(builder.appStageModule, getAppContextProvider, provideAppIdProvider));
    // Combines both scoped stores; SocialProvider, HoustonProvider, KeenHelper and LogoutActivity
    // take it.
    this.persistenceManagerProvider = PersistenceManager_Factory.create(provideAppSharedPrefsProvider, providePreferencesProvider);
    // Built before the SocialProvider factory below, which takes it as its first argument and
    // applies it after construction.
    this.socialProviderMembersInjector = SocialProvider_MembersInjector.create(accessManagerProvider, getAppContextProvider);
    this.asyncHttpClientProvider = AsyncHttpClient_Factory.create(getObjectMapperProvider, getOkHttpClientProvider);
    // Needs the async client from the previous line; both are unscoped and sit below
    // SocialProvider's inputs.
    this.rpcApiClientProvider = RpcApiClient_Factory.create(asyncHttpClientProvider, getObjectMapperProvider, getAppContextProvider);
    // Every argument here was assigned above. Moving this line higher would pass null for the RPC
    // client, PersistenceManager or the event id.
    this.socialProvider = ScopedProvider.create(SocialProvider_Factory.create(socialProviderMembersInjector, provideAppIdProvider, provideApiKeyProvider, provideEventIdProvider, provideIsSingleProvider, rpcApiClientProvider, persistenceManagerProvider));
    // Lists socialProvider last, so this line has to follow the SocialProvider assignment, and
    // RestClient and AccessManager must already exist.
    this.houstonProviderMembersInjector = HoustonProvider_MembersInjector.create(getAppContextProvider, provideApiKeyProvider, provideEventIdProvider, getObjectMapperProvider, provideClientProvider, accessManagerProvider, persistenceManagerProvider, appMetadataHelperProvider, socialProvider);
    // Scoped; built from the members injector alone, so HoustonProvider's constructor takes no
    // provided arguments.
    this.houstonProvider = ScopedProvider.create(HoustonProvider_Factory.create(houstonProviderMembersInjector));
    // Adapter over getCommitHandler, assigned before the first dataset factory that takes it.
    this.getCommitHandlerProvider = new Provider<Handler>() {
          private final SystemComponent systemComponent = builder.systemComponent;
      
          @Override
          public Handler get() {  
            return nonNullCommitHandler();
          }
      
          public Handler nonNullCommitHandler() {  
            Handler commitHandler = systemComponent.getCommitHandler();
            if (commitHandler == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return commitHandler;
          }
        };
    // A no-op injector is passed where the factory takes a members injector. No field injection is
    // wired for this dataset, so its inputs come only from the four providers that follow.
    this.sponsorAdsReactiveDatasetProvider = ScopedProvider.create(SponsorAdsReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider, socialProvider));
    this.notificationsReactiveDatasetProvider = ScopedProvider.create(NotificationsReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), provideAppSharedPrefsProvider, getObjectMapperProvider, getCommitHandlerProvider, socialProvider));
    // This dataset also takes houstonProvider, so it is one of the few datasets that must follow
    // HoustonProvider's assignment.
    this.eventTuplesReactiveDatasetProvider = ScopedProvider.create(EventTuplesReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), provideAppSharedPrefsProvider, getObjectMapperProvider, getCommitHandlerProvider, socialProvider, houstonProvider));
    this.timelineReactiveDatasetProvider = ScopedProvider.create(TimelineReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), socialProvider, providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider));
    this.attendeesReactiveDatasetProvider = ScopedProvider.create(AttendeesReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), socialProvider, providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider));
    // Collects the five scoped datasets just built plus both preferences stores. The facade below
    // can only be created after this line.
    this.reactiveDataFacadeMembersInjector = ReactiveDataFacade_MembersInjector.create(sponsorAdsReactiveDatasetProvider, notificationsReactiveDatasetProvider, eventTuplesReactiveDatasetProvider, timelineReactiveDatasetProvider, attendeesReactiveDatasetProvider, provideAppSharedPrefsProvider, providePreferencesProvider);
    this.reactiveDataFacadeProvider = ScopedProvider.create(ReactiveDataFacade_Factory.create(reactiveDataFacadeMembersInjector));
    // Scoped; built from the app preferences, the mapper and SocialProvider. Reminders, bookmarks
    // and chat depend on it.
    this.briefcaseHelperProvider = ScopedProvider.create(BriefcaseHelper_Factory.create(provideAppSharedPrefsProvider, getObjectMapperProvider, socialProvider));
    // Scoped briefcase event id from the app-stage id, app id and single flag. It is computed
    // once, on first get, like the event id.
    this.provideBriefcaseEventIdProvider = ScopedProvider.create(AppStageModule_ProvideBriefcaseEventIdFactory.create(builder.appStageModule, provideAppStageIdProvider, provideAppIdProvider, provideIsSingleProvider));
    // A no-op supertype injector, then the event id, both preferences stores and
    // PersistenceManager as KeenHelper's injected fields.
    this.keenHelperMembersInjector = KeenHelper_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideEventIdProvider, provideAppSharedPrefsProvider, providePreferencesProvider, persistenceManagerProvider);
    // Scoped; the app id goes to the constructor, and the members injector above fills the rest
    // after construction.
    this.keenHelperProvider = ScopedProvider.create(KeenHelper_Factory.create(keenHelperMembersInjector, provideAppIdProvider));
    // Every field ReminderHelper receives is set here, since its factory below takes nothing else.
    this.reminderHelperMembersInjector = ReminderHelper_MembersInjector.create(houstonProvider, briefcaseHelperProvider, getAppContextProvider, provideBriefcaseEventIdProvider, provideAppIdProvider);
    // Not wrapped by ScopedProvider.create, unlike the helpers around it. This factory is passed on as it is.
    this.reminderHelperProvider = ReminderHelper_Factory.create(reminderHelperMembersInjector);
    // Not scoped; built from the briefcase helper, briefcase event id, KeenHelper and the unscoped
    // ReminderHelper provider.
    this.sessionReminderControllerProvider = SessionReminderController_Factory.create(briefcaseHelperProvider, provideBriefcaseEventIdProvider, keenHelperProvider, reminderHelperProvider);
    // Not scoped; only the briefcase helper and the briefcase event id go in.
    this.bookmarkControllerProvider = BookmarkController_Factory.create(briefcaseHelperProvider, provideBriefcaseEventIdProvider);
    // The no-op is HubSettingsReactiveDataset's supertype injector; SocialProvider is the one
    // field this injector sets.
    this.hubSettingsReactiveDatasetMembersInjector = HubSettingsReactiveDataset_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    // Not scoped, unlike the other datasets; the factory receives the members injector plus the
    // regular preferences, mapper and handler.
    this.hubSettingsReactiveDatasetProvider = HubSettingsReactiveDataset_Factory.create(hubSettingsReactiveDatasetMembersInjector, providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider);
    // The first of four AbstractFeatureFragment injectors with the same arguments: houston,
    // BookmarkController, the briefcase event id and hub settings over a no-op supertype.
    this.abstractFeatureFragmentMembersInjector = AbstractFeatureFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    // delegatingTo builds no injector of its own. SearchableFeatureFragment of AboutFeature reuses
    // the AbstractFeatureFragment injector above.
    this.searchableFeatureFragmentMembersInjector = MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector);
    // AboutListFragment reuses the searchable injector in turn, so inject(AboutListFragment) ends
    // at the AbstractFeatureFragment fields.
    this.aboutListFragmentMembersInjector = MembersInjectors.delegatingTo(searchableFeatureFragmentMembersInjector);
    // Scoped chat dataset. It needs the briefcase helper as well as SocialProvider, so it comes
    // after both.
    this.chatReactiveDatasetProvider = ScopedProvider.create(ChatReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), provideAppSharedPrefsProvider, getObjectMapperProvider, getCommitHandlerProvider, socialProvider, briefcaseHelperProvider));
    this.myAttendeeDatasetMembersInjector = MyAttendeeDataset_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    // Scoped; the regular preferences, mapper and handler go to the factory, and SocialProvider
    // comes through myAttendeeDatasetMembersInjector.
    this.myAttendeeDatasetProvider = ScopedProvider.create(MyAttendeeDataset_Factory.create(myAttendeeDatasetMembersInjector, providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider));
    this.profileReactiveDatasetMembersInjector = ProfileReactiveDataset_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    // Scoped; the app preferences go to the factory, and SocialProvider comes through
    // profileReactiveDatasetMembersInjector.
    this.profileReactiveDatasetProvider = ScopedProvider.create(ProfileReactiveDataset_Factory.create(profileReactiveDatasetMembersInjector, provideAppSharedPrefsProvider, getObjectMapperProvider, getCommitHandlerProvider));
    // Needs the profile and my-attendee datasets, so it follows both; FlowUtils itself is not
    // scoped.
    this.flowUtilsProvider = FlowUtils_Factory.create(provideIsSingleProvider, profileReactiveDatasetProvider, myAttendeeDatasetProvider);
    // Fifteen providers over a no-op supertype. Chat, my-attendee, profile and hub settings must
    // already be assigned, which is why it comes after them.
    this.leftMenuFragmentMembersInjector = LeftMenuFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, provideEventIdProvider, houstonProvider, notificationsReactiveDatasetProvider, eventTuplesReactiveDatasetProvider, briefcaseHelperProvider, chatReactiveDatasetProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, socialProvider, keenHelperProvider, flowUtilsProvider, appMetadataHelperProvider, provideAppSharedPrefsProvider);
    // Root activity injector over a no-op supertype. It sets ids, houston, metadata, the briefcase
    // and keen helpers, the briefcase event id and both preferences stores.
    this.baseAppActivityMembersInjector = BaseAppActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, provideEventIdProvider, houstonProvider, appMetadataHelperProvider, briefcaseHelperProvider, provideBriefcaseEventIdProvider, keenHelperProvider, providePreferencesProvider, provideAppSharedPrefsProvider);
    // No providers are added at this level; BaseMainWtfActivity reuses BaseAppActivity's injector.
    this.baseMainWtfActivityMembersInjector = MembersInjectors.delegatingTo(baseAppActivityMembersInjector);
    // Takes BaseMainWtfActivity's injector as its supertype, so BaseAppActivity's fields are set
    // along with metadata, SocialProvider, profile and hub settings.
    this.baseMainActivityMembersInjector = BaseMainActivity_MembersInjector.create(baseMainWtfActivityMembersInjector, appMetadataHelperProvider, socialProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.baseNavigationDrawerActivityMembersInjector = BaseNavigationDrawerActivity_MembersInjector.create(baseMainActivityMembersInjector, appMetadataHelperProvider, provideEventIdProvider, provideAppIdProvider);
    // Tracing inject(MainActivity): this delegates to the navigation-drawer injector. Its
    // supertype is BaseMainActivity's, whose supertype is the BaseMainWtfActivity one, which is
    // BaseAppActivity's, whose supertype is a no-op.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseNavigationDrawerActivityMembersInjector);
    // DetailsActivity shares MainActivity's chain unchanged.
    this.detailsActivityMembersInjector = MembersInjectors.delegatingTo(baseNavigationDrawerActivityMembersInjector);
    // Supertype is BaseMainActivity's injector, not the drawer's. Guide screens therefore skip the
    // drawer's metadata, event id and app id fields and add ReminderHelper and hub settings.
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(baseMainActivityMembersInjector, reminderHelperProvider, hubSettingsReactiveDatasetProvider);
    // DetailsGuideActivity reuses the guide injector and so gets the same ReminderHelper and
    // hub-settings fields.
    this.detailsGuideActivityMembersInjector = MembersInjectors.delegatingTo(guideActivityMembersInjector);
    // Over a no-op supertype, so SplashActivity receives only the eight providers listed here.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, socialProvider, keenHelperProvider, appMetadataHelperProvider, hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider, accessManagerProvider, provideAppSharedPrefsProvider);
    // Speakers version of AbstractFeatureFragment's injector, with the same providers as the About
    // one.
    this.abstractFeatureFragmentMembersInjector1 = AbstractFeatureFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.searchableFeatureFragmentMembersInjector1 = MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector1);
    // Adds BookmarkController at the SpeakersFragment level on top of the delegating searchable
    // injector.
    this.speakersFragmentMembersInjector = SpeakersFragment_MembersInjector.create(searchableFeatureFragmentMembersInjector1, bookmarkControllerProvider);
    this.abstractFeatureFragmentMembersInjector2 = AbstractFeatureFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.searchableFeatureFragmentMembersInjector2 = MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector2);
    // Same pattern for sponsors: the delegating searchable injector plus BookmarkController.
    this.sponsorsFragmentMembersInjector = SponsorsFragment_MembersInjector.create(searchableFeatureFragmentMembersInjector2, bookmarkControllerProvider);
    // Needs reactiveDataFacadeProvider, so it must follow the facade's assignment.
    this.eventsListFragmentMembersInjector = EventsListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, houstonProvider, reactiveDataFacadeProvider, provideAppSharedPrefsProvider);
    // Scoped badge-tag dataset; created here because the badge panel injector on the next line
    // takes it.
    this.badgeTagsReactiveDatasetProvider = ScopedProvider.create(BadgeTagsReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), provideAppSharedPrefsProvider, socialProvider, getObjectMapperProvider, getCommitHandlerProvider));
    // Takes the HTTP client directly as well as SocialProvider, houston, the facade and the
    // profile, badge-tag and hub-settings datasets.
    this.badgePanelFragmentMembersInjector = BadgePanelFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, houstonProvider, getOkHttpClientProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    // Takes both the event id and the event-tuples dataset, and also KeenHelper, SocialProvider
    // and houston.
    this.eventCardFragmentMembersInjector = EventCardFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, provideEventIdProvider, provideAppSharedPrefsProvider, keenHelperProvider, socialProvider, houstonProvider, profileReactiveDatasetProvider, eventTuplesReactiveDatasetProvider);
  }

  /**
   * Continues with leaderboard, chat, posting, login, timeline, settings, briefcase, details and
   * attendee wiring. Providers it reads from initialize, such as socialProvider or
   * hubSettingsReactiveDatasetProvider, are already set because the constructor calls initialize
   * first.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    this.leaderboardReactiveDatasetMembersInjector = LeaderboardReactiveDataset_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    // Scoped; must come before attendeeFragmentMembersInjector and AttendeeInfoController's
    // injector, which both take it.
    this.leaderboardReactiveDatasetProvider = ScopedProvider.create(LeaderboardReactiveDataset_Factory.create(leaderboardReactiveDatasetMembersInjector, providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider));
    // Mixes the unscoped hub settings and FlowUtils with scoped datasets, houston and the regular
    // preferences.
    this.attendeeFragmentMembersInjector = AttendeeFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), flowUtilsProvider, bookmarkControllerProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider, providePreferencesProvider, houstonProvider, attendeesReactiveDatasetProvider);
    this.chatControllerMembersInjector = ChatController_MembersInjector.create(socialProvider, chatReactiveDatasetProvider);
    // Not scoped; each ChatFragment injection is handed this provider rather than a shared
    // controller.
    this.chatControllerProvider = ChatController_Factory.create(chatControllerMembersInjector);
    // Takes both the single flag and the event id, together with the chat, profile and
    // hub-settings datasets and the facade.
    this.chatFragmentMembersInjector = ChatFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), chatReactiveDatasetProvider, profileReactiveDatasetProvider, reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider, chatControllerProvider, provideEventIdProvider, appMetadataHelperProvider, provideIsSingleProvider);
    this.converstationsFragmentMembersInjector = ConverstationsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideEventIdProvider, appMetadataHelperProvider, badgeTagsReactiveDatasetProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, chatReactiveDatasetProvider, flowUtilsProvider);
    this.basePostFragmentMembersInjector = BasePostFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), profileReactiveDatasetProvider);
    // Field injector for LocalTimelineManager. The my-attendee, attendees and timeline datasets
    // and SocialProvider are all assigned in initialize, so they are ready here.
    this.localTimelineManagerMembersInjector = LocalTimelineManager_MembersInjector.create(myAttendeeDatasetProvider, socialProvider, attendeesReactiveDatasetProvider, timelineReactiveDatasetProvider, getOkHttpClientProvider, getAppContextProvider);
    // Scoped and built before SendMessageFragment's injector and the timeline aggregator, which
    // both take it.
    this.localTimelineManagerProvider = ScopedProvider.create(LocalTimelineManager_Factory.create(localTimelineManagerMembersInjector));
    // Builds on basePostFragmentMembersInjector, so the profile dataset is set before the
    // message-specific fields.
    this.sendMessageFragmentMembersInjector = SendMessageFragment_MembersInjector.create(basePostFragmentMembersInjector, socialProvider, getObjectMapperProvider, flowUtilsProvider, localTimelineManagerProvider, hubSettingsReactiveDatasetProvider);
    // Shared login supertype with eight providers over a no-op. Signup and Login add their own
    // fields on top.
    this.baseLoginFragmentMembersInjector = BaseLoginFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, eventTuplesReactiveDatasetProvider, profileReactiveDatasetProvider, myAttendeeDatasetProvider, appMetadataHelperProvider, accessManagerProvider, provideAppIdProvider, hubSettingsReactiveDatasetProvider);
    // Adds houston, metadata and hub settings on top of the login supertype.
    this.signupFragmentMembersInjector = SignupFragment_MembersInjector.create(baseLoginFragmentMembersInjector, houstonProvider, appMetadataHelperProvider, hubSettingsReactiveDatasetProvider);
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(baseLoginFragmentMembersInjector, houstonProvider, hubSettingsReactiveDatasetProvider);
    // No extra fields; profile verification gets exactly what the login supertype sets.
    this.profileVerificationFragmentMembersInjector = MembersInjectors.delegatingTo(baseLoginFragmentMembersInjector);
    this.timeLineCustomItemsProviderMembersInjector = TimeLineCustomItemsProvider_MembersInjector.create(profileReactiveDatasetProvider, providePreferencesProvider, getObjectMapperProvider);
    // Not scoped; the factory takes only the members injector from the line above.
    this.timeLineCustomItemsProvider = TimeLineCustomItemsProvider_Factory.create(timeLineCustomItemsProviderMembersInjector);
    // Not scoped; the polls dataset is assigned just before the aggregator that takes it.
    this.timelinePollsReactiveDatasetProvider = TimelinePollsReactiveDataset_Factory.create((MembersInjector) MembersInjectors.noOp(), providePreferencesProvider, getObjectMapperProvider, getCommitHandlerProvider, socialProvider);
    // Twelve inputs; every one must be assigned above, including the two timeline-only providers
    // from the last two lines and LocalTimelineManager.
    this.timeLineAgregatorProvider = ScopedProvider.create(TimeLineAgregator_Factory.create(houstonProvider, myAttendeeDatasetProvider, reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider, socialProvider, timeLineCustomItemsProvider, providePreferencesProvider, getObjectMapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, timelinePollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider));
    // Takes the scoped aggregator plus houston, hub settings, the facade, my-attendee, profile,
    // KeenHelper, FlowUtils, LocalTimelineManager and the app preferences.
    this.timeLineFragmentMembersInjector = TimeLineFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), timeLineAgregatorProvider, houstonProvider, hubSettingsReactiveDatasetProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider, provideAppSharedPrefsProvider);
    this.postDetailsFragmentMembersInjector = PostDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, hubSettingsReactiveDatasetProvider, timelineReactiveDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider, appMetadataHelperProvider);
    this.photoDetailsFragmentMembersInjector = PhotoDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), getAppContextProvider, keenHelperProvider, socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, hubSettingsReactiveDatasetProvider, appMetadataHelperProvider, localTimelineManagerProvider);
    this.newsQueryFragmentMembersInjector = NewsQueryFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    // Takes ReminderHelper's unscoped provider together with the briefcase helper and the profile
    // dataset.
    this.notificationCenterFragmentMembersInjector = NotificationCenterFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, reminderHelperProvider, briefcaseHelperProvider, appMetadataHelperProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider, houstonProvider);
    // Exhibitors version of AbstractFeatureFragment's injector, with the same arguments as the
    // About, Speakers and Sponsors versions.
    this.abstractFeatureFragmentMembersInjector3 = AbstractFeatureFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, bookmarkControllerProvider, provideBriefcaseEventIdProvider, hubSettingsReactiveDatasetProvider);
    this.searchableFeatureFragmentMembersInjector3 = MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector3);
    // As for speakers and sponsors, BookmarkController is added over the delegating searchable
    // injector.
    this.exhibitorsFragmentMembersInjector = ExhibitorsFragment_MembersInjector.create(searchableFeatureFragmentMembersInjector3, bookmarkControllerProvider);
    // ModalEventActivity reuses BaseAppActivity's injector with nothing added.
    this.modalEventActivityMembersInjector = MembersInjectors.delegatingTo(baseAppActivityMembersInjector);
    this.poweredByBrivivelFragmentMembersInjector = PoweredByBrivivelFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, profileReactiveDatasetProvider);
    // Logout supertype over a no-op: app id, SocialProvider, the facade and the profile dataset.
    this.baseLogoutFragmentMembersInjector = BaseLogoutFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, socialProvider, reactiveDataFacadeProvider, profileReactiveDatasetProvider);
    // AppSettingsFragment and DevicesManageFragment, on the next line, reuse the logout supertype
    // unchanged.
    this.appSettingsFragmentMembersInjector = MembersInjectors.delegatingTo(baseLogoutFragmentMembersInjector);
    this.devicesManageFragmentMembersInjector = MembersInjectors.delegatingTo(baseLogoutFragmentMembersInjector);
    this.notificationSettingsFragmentMembersInjector = NotificationSettingsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider, provideAppSharedPrefsProvider);
    this.socialPanelFragmentMembersInjector = SocialPanelFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), reactiveDataFacadeProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, getObjectMapperProvider, socialProvider);
    this.favoritesNotesPagerFragmentMembersInjector = FavoritesNotesPagerFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), getAppContextProvider, provideBriefcaseEventIdProvider, appMetadataHelperProvider, briefcaseHelperProvider, houstonProvider, reactiveDataFacadeProvider, attendeesReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    // Takes both BookmarkController and SessionReminderController, each unscoped, plus KeenHelper,
    // houston and four datasets.
    this.favoritesFragmentMembersInjector = FavoritesFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, houstonProvider, attendeesReactiveDatasetProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, appMetadataHelperProvider, briefcaseHelperProvider, bookmarkControllerProvider, sessionReminderControllerProvider);
    this.favoritesNotesByEventFragmentMembersInjector = FavoritesNotesByEventFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, provideIsSingleProvider, briefcaseHelperProvider, reactiveDataFacadeProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.notesFragmentMembersInjector = NotesFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), briefcaseHelperProvider, houstonProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, provideBriefcaseEventIdProvider, attendeesReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.mapListFragmentMembersInjector = MapListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, bookmarkControllerProvider);
    this.gcmIntentServiceMembersInjector = GcmIntentService_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), chatReactiveDatasetProvider, reactiveDataFacadeProvider, briefcaseHelperProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, provideAppSharedPrefsProvider);
    this.profileSettingsFragmentMembersInjector = ProfileSettingsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideEventIdProvider, getObjectMapperProvider, socialProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, provideAppSharedPrefsProvider, houstonProvider);
    this.guideDashboardFragmentMembersInjector = GuideDashboardFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider);
    this.guideDashboardGridFragmentMembersInjector = GuideDashboardGridFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, keenHelperProvider, appMetadataHelperProvider);
    this.webViewFragmentMembersInjector = WebViewFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), profileReactiveDatasetProvider);
    // Supertype is WebViewFragment's injector, so the profile dataset is set before houston and
    // the app preferences.
    this.webViewFeatureFragmentMembersInjector = WebViewFeatureFragment_MembersInjector.create(webViewFragmentMembersInjector, houstonProvider, provideAppSharedPrefsProvider);
    this.guideDashboardListFragmentMembersInjector = GuideDashboardListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, keenHelperProvider, appMetadataHelperProvider);
    this.resetPasswordStep1FragmentMembersInjector = ResetPasswordStep1Fragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider, bookmarkControllerProvider, sessionReminderControllerProvider, hubSettingsReactiveDatasetProvider, attendeesReactiveDatasetProvider, keenHelperProvider);
    this.scheduleFilteredListFragmentMembersInjector = ScheduleFilteredListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, sessionReminderControllerProvider);
    // Field injector for the FAB controller; every input it takes was assigned in initialize.
    this.guideActionFabControllerMembersInjector = GuideActionFabController_MembersInjector.create(bookmarkControllerProvider, sessionReminderControllerProvider, briefcaseHelperProvider, getAppContextProvider);
    this.guideActionFabControllerProvider = GuideActionFabController_Factory.create(guideActionFabControllerMembersInjector);
    // Not scoped; built from SocialProvider, the briefcase helper, metadata, FlowUtils, the event
    // id and hub settings.
    this.ratingPanelControllerProvider = RatingPanelController_Factory.create(socialProvider, briefcaseHelperProvider, appMetadataHelperProvider, flowUtilsProvider, provideEventIdProvider, hubSettingsReactiveDatasetProvider);
    // Exhibitor details supertype: seven providers including the FAB and rating controllers, so
    // those two must be assigned above.
    this.baseDetailsFragmentMembersInjector = BaseDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, socialProvider, bookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, sessionReminderControllerProvider, houstonProvider);
    // Adds the timeline aggregator on top of BaseDetailsFragment's fields;
    // ExhibitorDetailsFragment then delegates to it.
    this.expandableDetailsFragmentMembersInjector = ExpandableDetailsFragment_MembersInjector.create(baseDetailsFragmentMembersInjector, timeLineAgregatorProvider);
    this.exhibitorDetailsFragmentMembersInjector = MembersInjectors.delegatingTo(expandableDetailsFragmentMembersInjector);
    this.exhibitMapQueryFragmentMembersInjector = ExhibitMapQueryFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), getOkHttpClientProvider);
    // Shares basePostFragmentMembersInjector with SendMessageFragment, then adds SocialProvider,
    // the facade and LocalTimelineManager.
    this.editMessageFragmentMembersInjector = EditMessageFragment_MembersInjector.create(basePostFragmentMembersInjector, socialProvider, reactiveDataFacadeProvider, localTimelineManagerProvider);
    this.socialButtonsFragmentMembersInjector = SocialButtonsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider);
    this.likesListFragmentMembersInjector = LikesListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), myAttendeeDatasetProvider, attendeesReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, bookmarkControllerProvider, socialProvider, flowUtilsProvider);
    this.sessionPollsFragmentMembersInjector = SessionPollsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider);
    // Adapter injector over a no-op supertype: FlowUtils, SocialProvider, the facade, hub
    // settings, metadata and LocalTimelineManager.
    this.baseSocialContentAdapterMembersInjector = BaseSocialContentAdapter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), flowUtilsProvider, socialProvider, reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider, appMetadataHelperProvider, localTimelineManagerProvider);
    this.timeLineAdapterMembersInjector = MembersInjectors.delegatingTo(baseSocialContentAdapterMembersInjector);
    this.mentionsFragmentMembersInjector = MentionsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), reactiveDataFacadeProvider, hubSettingsReactiveDatasetProvider);
    this.twitterQueryFragmentMembersInjector = TwitterQueryFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), flowUtilsProvider, profileReactiveDatasetProvider, appMetadataHelperProvider, houstonProvider);
    this.adsGalleryFragmentMembersInjector = AdsGalleryFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), getObjectMapperProvider, keenHelperProvider);
    this.changePasswordFragmentMembersInjector = ChangePasswordFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider);
    this.attendeeInfoControllerMembersInjector = AttendeeInfoController_MembersInjector.create(flowUtilsProvider, myAttendeeDatasetProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider);
    // Not scoped; built only from the members injector on the line above.
    this.attendeeInfoControllerProvider = AttendeeInfoController_Factory.create(attendeeInfoControllerMembersInjector);
    this.attendeeSocialControllerMembersInjector = AttendeeSocialController_MembersInjector.create(profileReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, flowUtilsProvider, socialProvider, getObjectMapperProvider);
    this.attendeeSocialControllerProvider = AttendeeSocialController_Factory.create(attendeeSocialControllerMembersInjector);
    // Takes both attendee controllers, so it must follow their providers, along with the FAB
    // controller and seven others.
    this.attendeeProfileFragmentMembersInjector = AttendeeProfileFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, houstonProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, keenHelperProvider, guideActionFabControllerProvider, attendeeInfoControllerProvider, attendeeSocialControllerProvider);
    this.addTagFragmentMembersInjector = AddTagFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideBriefcaseEventIdProvider, bookmarkControllerProvider, sessionReminderControllerProvider, houstonProvider, attendeesReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.newNoteFragmentMembersInjector = NewNoteFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideEventIdProvider, provideBriefcaseEventIdProvider, briefcaseHelperProvider, houstonProvider, appMetadataHelperProvider, reactiveDataFacadeProvider, attendeesReactiveDatasetProvider, hubSettingsReactiveDatasetProvider);
    this.viewNoteFragmentMembersInjector = ViewNoteFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideEventIdProvider, provideAppIdProvider, reactiveDataFacadeProvider, keenHelperProvider);
    // Builds on BaseAppActivity's injector and adds the app preferences and PersistenceManager.
    this.logoutActivityMembersInjector = LogoutActivity_MembersInjector.create(baseAppActivityMembersInjector, provideAppSharedPrefsProvider, persistenceManagerProvider);
    this.changeEmailFragmentMembersInjector = ChangeEmailFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider);
    // AddEmailFragment reuses ChangeEmailFragment's injector, so both get the same two fields.
    this.addEmailFragmentMembersInjector = MembersInjectors.delegatingTo(changeEmailFragmentMembersInjector);
    this.ratingFragmentMembersInjector = RatingFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), socialProvider, houstonProvider, hubSettingsReactiveDatasetProvider, provideBriefcaseEventIdProvider);
    // Session version of BaseDetailsFragment's injector, with the same seven providers as the
    // Exhibitor one. SessionFragment delegates to it without the timeline aggregator layer.
    this.baseDetailsFragmentMembersInjector1 = BaseDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, socialProvider, bookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, sessionReminderControllerProvider, houstonProvider);
    this.sessionFragmentMembersInjector = MembersInjectors.delegatingTo(baseDetailsFragmentMembersInjector1);
    this.dayFragmentMembersInjector = DayFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), sessionReminderControllerProvider, keenHelperProvider);
    // Speaker version; the next two lines add the aggregator and delegate SpeakerDetailsFragment
    // to it.
    this.baseDetailsFragmentMembersInjector2 = BaseDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, socialProvider, bookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, sessionReminderControllerProvider, houstonProvider);
    this.expandableDetailsFragmentMembersInjector1 = ExpandableDetailsFragment_MembersInjector.create(baseDetailsFragmentMembersInjector2, timeLineAgregatorProvider);
    this.speakerDetailsFragmentMembersInjector = MembersInjectors.delegatingTo(expandableDetailsFragmentMembersInjector1);
    // Sponsor version, wired the same way as Speaker: base, then expandable with the aggregator,
    // then the delegating details injector.
    this.baseDetailsFragmentMembersInjector3 = BaseDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, socialProvider, bookmarkControllerProvider, guideActionFabControllerProvider, ratingPanelControllerProvider, sessionReminderControllerProvider, houstonProvider);
    this.expandableDetailsFragmentMembersInjector2 = ExpandableDetailsFragment_MembersInjector.create(baseDetailsFragmentMembersInjector3, timeLineAgregatorProvider);
    this.sponsorDetailsFragmentMembersInjector = MembersInjectors.delegatingTo(expandableDetailsFragmentMembersInjector2);
    // Over a no-op: KeenHelper, the facade, BookmarkController, badge tags, hub settings and
    // houston.
    this.attendeeFilteredListFragmentMembersInjector = AttendeeFilteredListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, reactiveDataFacadeProvider, bookmarkControllerProvider, badgeTagsReactiveDatasetProvider, hubSettingsReactiveDatasetProvider, houstonProvider);
  }

  /**
   * Last part. modalActivityMembersInjector is assigned first because
   * singleActivityMembersInjector, further down, delegates to it and would otherwise receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {  
    this.modalActivityMembersInjector = MembersInjectors.delegatingTo(baseAppActivityMembersInjector);
    // Over a no-op: KeenHelper, the facade and BookmarkController.
    this.mapsFilteredListFragmentMembersInjector = MapsFilteredListFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), keenHelperProvider, reactiveDataFacadeProvider, bookmarkControllerProvider);
    // Takes the regular preferences store, the same one getSharedPreferences returns, and houston.
    this.schedulePagerFragmentMembersInjector = SchedulePagerFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), providePreferencesProvider, houstonProvider);
    // The FAB controller is PlaceFragment's only injected provider.
    this.placeFragmentMembersInjector = PlaceFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), guideActionFabControllerProvider);
    this.fullScreenActivityMembersInjector = MembersInjectors.delegatingTo(baseAppActivityMembersInjector);
    this.interactiveMapFragmentMembersInjector = InteractiveMapFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), getOkHttpClientProvider, keenHelperProvider);
    this.accessCodeFragmentMembersInjector = AccessCodeFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider, profileReactiveDatasetProvider, appMetadataHelperProvider, houstonProvider);
    // Delegates to the ModalActivity injector assigned at the top of this part, which is
    // BaseAppActivity's.
    this.singleActivityMembersInjector = MembersInjectors.delegatingTo(modalActivityMembersInjector);
    this.contactScanFragmentMembersInjector = ContactScanFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), myAttendeeDatasetProvider);
    this.featureBriefcaseAdapterMembersInjector = FeatureBriefcaseAdapter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider);
    this.tweetDetailsFragmentMembersInjector = TweetDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider);
    this.interactiveMapFeatureFragmentMembersInjector = InteractiveMapFeatureFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider);
    // Takes the app id and the unscoped single flag.
    this.insightsActivityMembersInjector = InsightsActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideAppIdProvider, provideIsSingleProvider);
    // Takes the scoped aggregator and the scoped sponsor-ads dataset, the same instances the
    // timeline uses.
    this.sponsoredPostsFragmentMembersInjector = SponsoredPostsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), timeLineAgregatorProvider, sponsorAdsReactiveDatasetProvider);
    this.mapFeatureFragmentMembersInjector = MapFeatureFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), houstonProvider);
    // Event-tuples dataset only, over a no-op supertype.
    this.findEventFragmentMembersInjector = FindEventFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), eventTuplesReactiveDatasetProvider);
  }

  /**
   * Returns the scoped HoustonProvider. Repeated calls return the same instance, the one every
   * injector here also receives.
   */
  @Override
  public HoustonProvider getHoustonProvider() {  
    return houstonProvider.get();
  }

  /**
   * Returns the scoped facade, created on first call with its five datasets and both preferences
   * stores filled in.
   */
  @Override
  public ReactiveDataFacade getReactiveDataFacade() {  
    return reactiveDataFacadeProvider.get();
  }

  /**
   * The provider is not scoped, so this component keeps no shared controller between calls.
   */
  @Override
  public SessionReminderController getSessionReminderController() {  
    return sessionReminderControllerProvider.get();
  }

  /**
   * Returns the regular preferences store from providePreferencesProvider, not the app preferences
   * store from provideAppSharedPrefsProvider.
   */
  @Override
  public SharedPreferences getSharedPreferences() {  
    return providePreferencesProvider.get();
  }

  /**
   * Passes through the two delegating layers to the AboutFeature AbstractFeatureFragment injector.
   */
  @Override
  public void inject(AboutListFragment aboutListFragment) {  
    aboutListFragmentMembersInjector.injectMembers(aboutListFragment);
  }

  @Override
  public void inject(LeftMenuFragment leftMenuFragment) {  
    leftMenuFragmentMembersInjector.injectMembers(leftMenuFragment);
  }

  /**
   * Runs the full activity chain described where mainActivityMembersInjector is assigned.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(DetailsActivity detailsActivity) {  
    detailsActivityMembersInjector.injectMembers(detailsActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {  
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  /**
   * Goes through the guide injector, so it gets ReminderHelper and hub settings rather than the
   * navigation-drawer fields.
   */
  @Override
  public void inject(DetailsGuideActivity detailsGuideActivity) {  
    detailsGuideActivityMembersInjector.injectMembers(detailsGuideActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(SpeakersFragment speakersFragment) {  
    speakersFragmentMembersInjector.injectMembers(speakersFragment);
  }

  @Override
  public void inject(SponsorsFragment sponsorsFragment) {  
    sponsorsFragmentMembersInjector.injectMembers(sponsorsFragment);
  }

  @Override
  public void inject(EventsListFragment eventsListFragment) {  
    eventsListFragmentMembersInjector.injectMembers(eventsListFragment);
  }

  @Override
  public void inject(BadgePanelFragment badgePanelFragment) {  
    badgePanelFragmentMembersInjector.injectMembers(badgePanelFragment);
  }

  @Override
  public void inject(EventCardFragment eventCardFragment) {  
    eventCardFragmentMembersInjector.injectMembers(eventCardFragment);
  }

  @Override
  public void inject(AttendeeFragment attendeeFragment) {  
    attendeeFragmentMembersInjector.injectMembers(attendeeFragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {  
    chatFragmentMembersInjector.injectMembers(chatFragment);
  }

  /**
   * The parameter name and the class name differ in spelling; the injector used matches the class.
   */
  @Override
  public void inject(ConverstationsFragment conversationsFragment) {  
    converstationsFragmentMembersInjector.injectMembers(conversationsFragment);
  }

  @Override
  public void inject(SendMessageFragment sendMessageFragment) {  
    sendMessageFragmentMembersInjector.injectMembers(sendMessageFragment);
  }

  @Override
  public void inject(SignupFragment signUpFragment) {  
    signupFragmentMembersInjector.injectMembers(signUpFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {  
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  /**
   * No fields beyond BaseLoginFragment's are set.
   */
  @Override
  public void inject(ProfileVerificationFragment profileVerificationFragment) {  
    profileVerificationFragmentMembersInjector.injectMembers(profileVerificationFragment);
  }

  @Override
  public void inject(TimeLineFragment timeLineFragment) {  
    timeLineFragmentMembersInjector.injectMembers(timeLineFragment);
  }

  @Override
  public void inject(PostDetailsFragment postDetailsFragment) {  
    postDetailsFragmentMembersInjector.injectMembers(postDetailsFragment);
  }

  @Override
  public void inject(PhotoDetailsFragment photoDetailsFragment) {  
    photoDetailsFragmentMembersInjector.injectMembers(photoDetailsFragment);
  }

  @Override
  public void inject(NewsQueryFragment newsQueryFragment) {  
    newsQueryFragmentMembersInjector.injectMembers(newsQueryFragment);
  }

  @Override
  public void inject(NotificationCenterFragment notificationCenterFragment) {  
    notificationCenterFragmentMembersInjector.injectMembers(notificationCenterFragment);
  }

  @Override
  public void inject(ExhibitorsFragment exhibitorsFragment) {  
    exhibitorsFragmentMembersInjector.injectMembers(exhibitorsFragment);
  }

  @Override
  public void inject(ModalEventActivity modalEventActivity) {  
    modalEventActivityMembersInjector.injectMembers(modalEventActivity);
  }

  @Override
  public void inject(PoweredByBrivivelFragment poweredByBrivivelFragment) {  
    poweredByBrivivelFragmentMembersInjector.injectMembers(poweredByBrivivelFragment);
  }

  @Override
  public void inject(AppSettingsFragment appSettingsFragment) {  
    appSettingsFragmentMembersInjector.injectMembers(appSettingsFragment);
  }

  @Override
  public void inject(DevicesManageFragment devicesManageFragment) {  
    devicesManageFragmentMembersInjector.injectMembers(devicesManageFragment);
  }

  @Override
  public void inject(NotificationSettingsFragment notificationSettingsFragment) {  
    notificationSettingsFragmentMembersInjector.injectMembers(notificationSettingsFragment);
  }

  @Override
  public void inject(SocialPanelFragment socialPanelFragment) {  
    socialPanelFragmentMembersInjector.injectMembers(socialPanelFragment);
  }

  @Override
  public void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment) {  
    favoritesNotesPagerFragmentMembersInjector.injectMembers(favoritesNotesPagerFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {  
    favoritesFragmentMembersInjector.injectMembers(favoritesFragment);
  }

  @Override
  public void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment) {  
    favoritesNotesByEventFragmentMembersInjector.injectMembers(favoritesNotesByEventFragment);
  }

  @Override
  public void inject(NotesFragment notesFragment) {  
    notesFragmentMembersInjector.injectMembers(notesFragment);
  }

  @Override
  public void inject(MapListFragment mapListFragment) {  
    mapListFragmentMembersInjector.injectMembers(mapListFragment);
  }

  @Override
  public void inject(GcmIntentService gcmIntentService) {  
    gcmIntentServiceMembersInjector.injectMembers(gcmIntentService);
  }

  @Override
  public void inject(ProfileSettingsFragment profileSettingsFragment) {  
    profileSettingsFragmentMembersInjector.injectMembers(profileSettingsFragment);
  }

  @Override
  public void inject(GuideDashboardFragment guideDashboardFragment) {  
    guideDashboardFragmentMembersInjector.injectMembers(guideDashboardFragment);
  }

  @Override
  public void inject(GuideDashboardGridFragment guideDashboardGridFragment) {  
    guideDashboardGridFragmentMembersInjector.injectMembers(guideDashboardGridFragment);
  }

  @Override
  public void inject(WebViewFeatureFragment webViewFeatureFragment) {  
    webViewFeatureFragmentMembersInjector.injectMembers(webViewFeatureFragment);
  }

  @Override
  public void inject(GuideDashboardListFragment guideDashboardListFragment) {  
    guideDashboardListFragmentMembersInjector.injectMembers(guideDashboardListFragment);
  }

  @Override
  public void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment) {  
    resetPasswordStep1FragmentMembersInjector.injectMembers(resetPasswordStep1Fragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {  
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(ScheduleFilteredListFragment scheduleFilteredListFragment) {  
    scheduleFilteredListFragmentMembersInjector.injectMembers(scheduleFilteredListFragment);
  }

  /**
   * Delegates to the Exhibitor expandable-details injector, so the aggregator is set on top of
   * BaseDetailsFragment's fields.
   */
  @Override
  public void inject(ExhibitorDetailsFragment exhibitorDetailsFragment) {  
    exhibitorDetailsFragmentMembersInjector.injectMembers(exhibitorDetailsFragment);
  }

  @Override
  public void inject(ExhibitMapQueryFragment exhibitMapQueryFragment) {  
    exhibitMapQueryFragmentMembersInjector.injectMembers(exhibitMapQueryFragment);
  }

  @Override
  public void inject(EditMessageFragment editMessageFragment) {  
    editMessageFragmentMembersInjector.injectMembers(editMessageFragment);
  }

  @Override
  public void inject(SocialButtonsFragment socialButtonsFragment) {  
    socialButtonsFragmentMembersInjector.injectMembers(socialButtonsFragment);
  }

  @Override
  public void inject(LikesListFragment likesListFragment) {  
    likesListFragmentMembersInjector.injectMembers(likesListFragment);
  }

  @Override
  public void inject(SessionPollsFragment sessionPollsFragment) {  
    sessionPollsFragmentMembersInjector.injectMembers(sessionPollsFragment);
  }

  /**
   * Uses BaseSocialContentAdapter's injector, because TimeLineAdapter adds no injector of its own.
   */
  @Override
  public void inject(TimeLineAdapter timeLineAdapter) {  
    timeLineAdapterMembersInjector.injectMembers(timeLineAdapter);
  }

  @Override
  public void inject(MentionsFragment mentionsFragment) {  
    mentionsFragmentMembersInjector.injectMembers(mentionsFragment);
  }

  @Override
  public void inject(TwitterQueryFragment twitterQueryFragment) {  
    twitterQueryFragmentMembersInjector.injectMembers(twitterQueryFragment);
  }

  @Override
  public void inject(AdsGalleryFragment adsGalleryFragment) {  
    adsGalleryFragmentMembersInjector.injectMembers(adsGalleryFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {  
    changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
  }

  @Override
  public void inject(AttendeeProfileFragment attendeeProfileFragment) {  
    attendeeProfileFragmentMembersInjector.injectMembers(attendeeProfileFragment);
  }

  @Override
  public void inject(AddTagFragment addTagFragment) {  
    addTagFragmentMembersInjector.injectMembers(addTagFragment);
  }

  @Override
  public void inject(NewNoteFragment newNoteFragment) {  
    newNoteFragmentMembersInjector.injectMembers(newNoteFragment);
  }

  @Override
  public void inject(ViewNoteFragment viewNoteFragment) {  
    viewNoteFragmentMembersInjector.injectMembers(viewNoteFragment);
  }

  @Override
  public void inject(LogoutActivity logoutActivity) {  
    logoutActivityMembersInjector.injectMembers(logoutActivity);
  }

  /**
   * Same fields as inject(ChangeEmailFragment), through the delegating injector.
   */
  @Override
  public void inject(AddEmailFragment addEmailFragment) {  
    addEmailFragmentMembersInjector.injectMembers(addEmailFragment);
  }

  @Override
  public void inject(RatingFragment ratingsFragment) {  
    ratingFragmentMembersInjector.injectMembers(ratingsFragment);
  }

  /**
   * Uses the Session BaseDetailsFragment injector directly, so no timeline aggregator is set.
   */
  @Override
  public void inject(SessionFragment sessionFragment) {  
    sessionFragmentMembersInjector.injectMembers(sessionFragment);
  }

  @Override
  public void inject(DayFragment dayFragment) {  
    dayFragmentMembersInjector.injectMembers(dayFragment);
  }

  @Override
  public void inject(SpeakerDetailsFragment speakerDetailsFragment) {  
    speakerDetailsFragmentMembersInjector.injectMembers(speakerDetailsFragment);
  }

  @Override
  public void inject(SponsorDetailsFragment sponsorDetailsFragment) {  
    sponsorDetailsFragmentMembersInjector.injectMembers(sponsorDetailsFragment);
  }

  @Override
  public void inject(AttendeeFilteredListFragment attendeeFilteredListFragment) {  
    attendeeFilteredListFragmentMembersInjector.injectMembers(attendeeFilteredListFragment);
  }

  /**
   * Uses a fresh no-op injector, so the argument's fields are left as they are.
   */
  @Override
  public void inject(AttendeeFilterFragment attendeeFilterFragment) {  
    MembersInjectors.<AttendeeFilterFragment>noOp().injectMembers(attendeeFilterFragment);
  }

  @Override
  public void inject(ModalActivity modalActivity) {  
    modalActivityMembersInjector.injectMembers(modalActivity);
  }

  @Override
  public void inject(MapsFilteredListFragment mapsFilteredListFragment) {  
    mapsFilteredListFragmentMembersInjector.injectMembers(mapsFilteredListFragment);
  }

  @Override
  public void inject(SchedulePagerFragment schedulePagerFragment) {  
    schedulePagerFragmentMembersInjector.injectMembers(schedulePagerFragment);
  }

  @Override
  public void inject(PlaceFragment placeFragment) {  
    placeFragmentMembersInjector.injectMembers(placeFragment);
  }

  @Override
  public void inject(ChangeEmailFragment changeEmailFragment) {  
    changeEmailFragmentMembersInjector.injectMembers(changeEmailFragment);
  }

  @Override
  public void inject(FullScreenActivity fullScreenActivity) {  
    fullScreenActivityMembersInjector.injectMembers(fullScreenActivity);
  }

  @Override
  public void inject(InteractiveMapFragment interactiveMapFragment) {  
    interactiveMapFragmentMembersInjector.injectMembers(interactiveMapFragment);
  }

  @Override
  public void inject(AccessCodeFragment accessCodeFragment) {  
    accessCodeFragmentMembersInjector.injectMembers(accessCodeFragment);
  }

  /**
   * Resolves through ModalActivity's injector to BaseAppActivity's fields.
   */
  @Override
  public void inject(SingleActivity singleActivity) {  
    singleActivityMembersInjector.injectMembers(singleActivity);
  }

  @Override
  public void inject(ContactScanFragment contactScanFragment) {  
    contactScanFragmentMembersInjector.injectMembers(contactScanFragment);
  }

  @Override
  public void inject(FeatureBriefcaseAdapter adapter) {  
    featureBriefcaseAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(TweetDetailsFragment tweetDetailsFragment) {  
    tweetDetailsFragmentMembersInjector.injectMembers(tweetDetailsFragment);
  }

  @Override
  public void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment) {  
    interactiveMapFeatureFragmentMembersInjector.injectMembers(interactiveMapFeatureFragment);
  }

  @Override
  public void inject(InsightsActivity insightsActivity) {  
    insightsActivityMembersInjector.injectMembers(insightsActivity);
  }

  @Override
  public void inject(SponsoredPostsFragment sponsoredPostsFragment) {  
    sponsoredPostsFragmentMembersInjector.injectMembers(sponsoredPostsFragment);
  }

  /**
   * Another no-op injection; nothing is set on the helper.
   */
  @Override
  public void inject(ScheduleFiltersHelper scheduleFiltersHelper) {  
    MembersInjectors.<ScheduleFiltersHelper>noOp().injectMembers(scheduleFiltersHelper);
  }

  @Override
  public void inject(MapFeatureFragment mapFeatureFragment) {  
    mapFeatureFragmentMembersInjector.injectMembers(mapFeatureFragment);
  }

  @Override
  public void inject(FindEventFragment findEventFragment) {  
    findEventFragmentMembersInjector.injectMembers(findEventFragment);
  }

  /**
   * Collects the component's three inputs. Build checks them, and the constructor reads them once.
   */
  public static final class Builder {
    private AppStageModule appStageModule;

    private RestApiModule restApiModule;

    private SystemComponent systemComponent;

    private Builder() {  
    }

    /**
     * appStageModule and systemComponent are required and raise IllegalStateException when
     * missing. A missing restApiModule is replaced with a default RestApiModule. Build can be
     * called again, and each call creates a separate component.
     */
    public AppStageComponent build() {  
      if (appStageModule == null) {
        throw new IllegalStateException("appStageModule must be set");
      }
      // The default is stored on the builder itself, so a later build reuses this same
      // RestApiModule object.
      if (restApiModule == null) {
        this.restApiModule = new RestApiModule();
      }
      if (systemComponent == null) {
        throw new IllegalStateException("systemComponent must be set");
      }
      return new DaggerAppStageComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build's missing-module check only fires
     * when the setter was never called.
     */
    public Builder appStageModule(AppStageModule appStageModule) {  
      if (appStageModule == null) {
        throw new NullPointerException("appStageModule");
      }
      this.appStageModule = appStageModule;
      return this;
    }

    /**
     * Optional; when it is never called, build falls back to a default module.
     */
    public Builder restApiModule(RestApiModule restApiModule) {  
      if (restApiModule == null) {
        throw new NullPointerException("restApiModule");
      }
      this.restApiModule = restApiModule;
      return this;
    }

    /**
     * Required. The adapter providers copy this reference when the component is built, so setting
     * another one afterwards does not affect components already built.
     */
    public Builder systemComponent(SystemComponent systemComponent) {  
      if (systemComponent == null) {
        throw new NullPointerException("systemComponent");
      }
      this.systemComponent = systemComponent;
      return this;
    }
  }
}
