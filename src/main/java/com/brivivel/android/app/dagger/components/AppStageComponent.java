package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;
// import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.fragments.PoweredByBrivivelFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
// import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
// import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
// import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
// import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment;
// import com.brivivel.android.app.fragments.event.EventCardFragment;
// import com.brivivel.android.app.fragments.AttendeeFragment;
// import com.brivivel.android.app.fragments.ChatFragment;
// import com.brivivel.android.app.fragments.ConverstationsFragment;
// import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
// import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
// import com.brivivel.android.app.fragments.TimeLineFragment;
// import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
// import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
// import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
// import com.brivivel.android.app.fragments.SocialButtonsFragment;
// import com.brivivel.android.app.fragments.LikesListFragment;
// import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.fragments.MentionsFragment;
// import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
// import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.RatingFragment;
// import com.brivivel.android.app.fragments.schedule.SessionFragment;
// import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
// import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter;
// import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
// import com.brivivel.android.app.fragments.event.FindEventFragment;

/**
 * The objects of one app stage (the app, or one of its events) and the injection of the screens
 * that show it. DaggerAppStageComponent implements it; each activity gets the component of its
 * stage from the Application through {@link Holder}.
 */
public interface AppStageComponent {
    HoustonProvider getHoustonProvider();
    ReactiveDataFacade getReactiveDataFacade();
    SharedPreferences getSharedPreferences();
    // void inject(DetailsActivity detailsActivity);
    void inject(ModalEventActivity modalEventActivity);
    void inject(LogoutActivity logoutActivity);
    void inject(ModalActivity modalActivity);
    void inject(FullScreenActivity fullScreenActivity);
    void inject(SingleActivity singleActivity);
    void inject(InsightsActivity insightsActivity);

    SessionReminderController getSessionReminderController();
    void inject(AboutListFragment aboutListFragment);
    // void inject(LeftMenuFragment leftMenuFragment);
    // void inject(MainActivity mainActivity);
    void inject(GuideActivity guideActivity);
    void inject(DetailsGuideActivity guideActivity);
    // void inject(SplashActivity splashActivity);
    void inject(SpeakersFragment speakersFragment);
    void inject(SponsorsFragment sponsorsFragment);
    // void inject(EventsListFragment eventsListFragment);
    void inject(BadgePanelFragment badgePanelFragment);
    // void inject(EventCardFragment eventCardFragment);
    // void inject(AttendeeFragment attendeeFragment);
    // void inject(ChatFragment chatFragment);
    // void inject(ConverstationsFragment conversationsFragment);
    // void inject(SendMessageFragment sendMessageFragment);
    void inject(SignupFragment signUpFragment);
    // void inject(LoginFragment loginFragment);
    void inject(ProfileVerificationFragment profileVerificationFragment);
    // void inject(TimeLineFragment timeLineFragment);
    // void inject(PostDetailsFragment postDetailsFragment);
    void inject(PhotoDetailsFragment photoDetailsFragment);
    void inject(NewsQueryFragment newsQueryFragment);
    // void inject(NotificationCenterFragment notificationCenterFragment);
    void inject(ExhibitorsFragment exhibitorsFragment);
    void inject(PoweredByBrivivelFragment poweredByBrivivelFragment);
    void inject(AppSettingsFragment appSettingsFragment);
    void inject(DevicesManageFragment devicesManageFragment);
    void inject(NotificationSettingsFragment notificationSettingsFragment);
    void inject(SocialPanelFragment socialPanelFragment);
    void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment);
    void inject(FavoritesFragment favoritesFragment);
    void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment);
    void inject(NotesFragment notesFragment);
    void inject(MapListFragment mapListFragment);
    void inject(GcmIntentService gcmIntentService);
    void inject(ProfileSettingsFragment profileSettingsFragment);
    void inject(GuideDashboardFragment guideDashboardFragment);
    void inject(GuideDashboardGridFragment guideDashboardGridFragment);
    void inject(WebViewFeatureFragment webViewFeatureFragment);
    void inject(GuideDashboardListFragment guideDashboardListFragment);
    void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment);
    void inject(SearchFragment searchFragment);
    void inject(ScheduleFilteredListFragment scheduleFilteredListFragment);
    // void inject(ExhibitorDetailsFragment exhibitorDetailsFragment);
    void inject(ExhibitMapQueryFragment exhibitMapQueryFragment);
    void inject(EditMessageFragment editMessageFragment);
    // void inject(SocialButtonsFragment socialButtonsFragment);
    // void inject(LikesListFragment likesListFragment);
    void inject(SessionPollsFragment sessionPollsFragment);
    // void inject(TimeLineAdapter timeLineAdapter);
    void inject(MentionsFragment mentionsFragment);
    // void inject(TwitterQueryFragment twitterQueryFragment);
    void inject(AdsGalleryFragment adsGalleryFragment);
    void inject(ChangePasswordFragment changePasswordFragment);
    // void inject(AttendeeProfileFragment attendeeProfileFragment);
    void inject(AddTagFragment addTagFragment);
    void inject(NewNoteFragment newNoteFragment);
    void inject(ViewNoteFragment viewNoteFragment);
    void inject(AddEmailFragment addEmailFragment);
    void inject(RatingFragment ratingsFragment);
    // void inject(SessionFragment sessionFragment);
    void inject(DayFragment dayFragment);
    // void inject(SpeakerDetailsFragment speakerDetailsFragment);
    // void inject(SponsorDetailsFragment sponsorDetailsFragment);
    void inject(AttendeeFilteredListFragment attendeeFilteredListFragment);
    void inject(AttendeeFilterFragment attendeeFilterFragment);
    void inject(MapsFilteredListFragment mapsFilteredListFragment);
    void inject(SchedulePagerFragment schedulePagerFragment);
    void inject(PlaceFragment placeFragment);
    void inject(ChangeEmailFragment changeEmailFragment);
    void inject(InteractiveMapFragment interactiveMapFragment);
    void inject(AccessCodeFragment accessCodeFragment);
    void inject(ContactScanFragment contactScanFragment);
    void inject(FeatureBriefcaseAdapter adapter);
    void inject(TweetDetailsFragment tweetDetailsFragment);
    void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment);
    // void inject(SponsoredPostsFragment sponsoredPostsFragment);
    void inject(ScheduleFiltersHelper scheduleFiltersHelper);
    void inject(MapFeatureFragment mapFeatureFragment);
    // void inject(FindEventFragment findEventFragment);

    /**
     * Implemented by the Application, which builds and keeps one component per app stage.
     */
    interface Holder {
        /**
         * @param appId null for the app of this build
         * @param eventId null for the app itself (hub level)
         */
        AppStageComponent getAppStageComponent(String appId, String eventId);
    }
}
