package com.brivivel.android.app.dagger.components;

import android.content.SharedPreferences;
import com.brivivel.android.app.activities.DetailsActivity;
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

/**
 * The objects of one app stage (the app, or one of its events) and the injection of the screens
 * that show it. DaggerAppStageComponent implements it; each activity gets the component of its
 * stage from the Application through {@link Holder}.
 */
public interface AppStageComponent {
    HoustonProvider getHoustonProvider();
    ReactiveDataFacade getReactiveDataFacade();
    SharedPreferences getSharedPreferences();
    void inject(DetailsActivity detailsActivity);
    void inject(ModalEventActivity modalEventActivity);
    void inject(LogoutActivity logoutActivity);
    void inject(ModalActivity modalActivity);
    void inject(FullScreenActivity fullScreenActivity);
    void inject(SingleActivity singleActivity);
    void inject(InsightsActivity insightsActivity);

    // Members of DaggerAppStageComponent whose classes do not compile yet. Each line is declared
    // (with its import) when its class compiles; DaggerAppStageComponent needs all of them:
    // SessionReminderController getSessionReminderController();  // com.brivivel.android.app.widget.controller.SessionReminderController
    // void inject(AboutListFragment aboutListFragment);  // com.brivivel.android.app.fragments.guide.AboutListFragment
    // void inject(LeftMenuFragment leftMenuFragment);  // com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment
    // void inject(MainActivity mainActivity);  // com.brivivel.android.app.activities.MainActivity
    // void inject(GuideActivity guideActivity);  // com.brivivel.android.app.activities.GuideActivity
    // void inject(DetailsGuideActivity guideActivity);  // com.brivivel.android.app.activities.DetailsGuideActivity
    // void inject(SplashActivity splashActivity);  // com.brivivel.android.app.activities.SplashActivity
    // void inject(SpeakersFragment speakersFragment);  // com.brivivel.android.app.fragments.guide.SpeakersFragment
    // void inject(SponsorsFragment sponsorsFragment);  // com.brivivel.android.app.fragments.guide.SponsorsFragment
    // void inject(EventsListFragment eventsListFragment);  // com.brivivel.android.app.fragments.EventsListFragment
    // void inject(BadgePanelFragment badgePanelFragment);  // com.brivivel.android.app.fragments.settings.BadgePanelFragment
    // void inject(EventCardFragment eventCardFragment);  // com.brivivel.android.app.fragments.event.EventCardFragment
    // void inject(AttendeeFragment attendeeFragment);  // com.brivivel.android.app.fragments.AttendeeFragment
    // void inject(ChatFragment chatFragment);  // com.brivivel.android.app.fragments.ChatFragment
    // void inject(ConverstationsFragment conversationsFragment);  // com.brivivel.android.app.fragments.ConverstationsFragment
    // void inject(SendMessageFragment sendMessageFragment);  // com.brivivel.android.app.fragments.create_post.SendMessageFragment
    // void inject(SignupFragment signUpFragment);  // com.brivivel.android.app.fragments.profile.SignupFragment
    // void inject(LoginFragment loginFragment);  // com.brivivel.android.app.fragments.profile.LoginFragment
    // void inject(ProfileVerificationFragment profileVerificationFragment);  // com.brivivel.android.app.fragments.profile.ProfileVerificationFragment
    // void inject(TimeLineFragment timeLineFragment);  // com.brivivel.android.app.fragments.TimeLineFragment
    // void inject(PostDetailsFragment postDetailsFragment);  // com.brivivel.android.app.fragments.PostDetailsFragment
    // void inject(PhotoDetailsFragment photoDetailsFragment);  // com.brivivel.android.app.fragments.PhotoDetailsFragment
    void inject(NewsQueryFragment newsQueryFragment);
    // void inject(NotificationCenterFragment notificationCenterFragment);  // com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment
    // void inject(ExhibitorsFragment exhibitorsFragment);  // com.brivivel.android.app.fragments.guide.ExhibitorsFragment
    void inject(PoweredByBrivivelFragment poweredByBrivivelFragment);
    // void inject(AppSettingsFragment appSettingsFragment);  // com.brivivel.android.app.fragments.settings.AppSettingsFragment
    // void inject(DevicesManageFragment devicesManageFragment);  // com.brivivel.android.app.fragments.settings.DevicesManageFragment
    // void inject(NotificationSettingsFragment notificationSettingsFragment);  // com.brivivel.android.app.fragments.settings.NotificationSettingsFragment
    // void inject(SocialPanelFragment socialPanelFragment);  // com.brivivel.android.app.fragments.settings.SocialPanelFragment
    // void inject(FavoritesNotesPagerFragment favoritesNotesPagerFragment);  // com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment
    // void inject(FavoritesFragment favoritesFragment);  // com.brivivel.android.app.fragments.bookmarks.FavoritesFragment
    // void inject(FavoritesNotesByEventFragment favoritesNotesByEventFragment);  // com.brivivel.android.app.fragments.FavoritesNotesByEventFragment
    void inject(NotesFragment notesFragment);
    void inject(MapListFragment mapListFragment);
    // void inject(GcmIntentService gcmIntentService);  // com.brivivel.android.app.gcm.GcmIntentService
    // void inject(ProfileSettingsFragment profileSettingsFragment);  // com.brivivel.android.app.fragments.settings.ProfileSettingsFragment
    void inject(GuideDashboardFragment guideDashboardFragment);
    void inject(GuideDashboardGridFragment guideDashboardGridFragment);
    // void inject(WebViewFeatureFragment webViewFeatureFragment);  // com.brivivel.android.app.fragments.WebViewFeatureFragment
    void inject(GuideDashboardListFragment guideDashboardListFragment);
    // void inject(ResetPasswordStep1Fragment resetPasswordStep1Fragment);  // com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment
    // void inject(SearchFragment searchFragment);  // com.brivivel.android.app.fragments.slidingmenu.SearchFragment
    void inject(ScheduleFilteredListFragment scheduleFilteredListFragment);
    // void inject(ExhibitorDetailsFragment exhibitorDetailsFragment);  // com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment
    void inject(ExhibitMapQueryFragment exhibitMapQueryFragment);
    // void inject(EditMessageFragment editMessageFragment);  // com.brivivel.android.app.fragments.create_post.EditMessageFragment
    // void inject(SocialButtonsFragment socialButtonsFragment);  // com.brivivel.android.app.fragments.SocialButtonsFragment
    // void inject(LikesListFragment likesListFragment);  // com.brivivel.android.app.fragments.LikesListFragment
    void inject(SessionPollsFragment sessionPollsFragment);
    // void inject(TimeLineAdapter timeLineAdapter);  // com.brivivel.android.app.adapters.timeline.TimeLineAdapter
    // void inject(MentionsFragment mentionsFragment);  // com.brivivel.android.app.fragments.MentionsFragment
    // void inject(TwitterQueryFragment twitterQueryFragment);  // com.brivivel.android.app.fragments.guide.TwitterQueryFragment
    // void inject(AdsGalleryFragment adsGalleryFragment);  // com.brivivel.android.app.fragments.AdsGalleryFragment
    // void inject(ChangePasswordFragment changePasswordFragment);  // com.brivivel.android.app.fragments.profile.ChangePasswordFragment
    // void inject(AttendeeProfileFragment attendeeProfileFragment);  // com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment
    void inject(AddTagFragment addTagFragment);
    void inject(NewNoteFragment newNoteFragment);
    void inject(ViewNoteFragment viewNoteFragment);
    // void inject(AddEmailFragment addEmailFragment);  // com.brivivel.android.app.fragments.profile.AddEmailFragment
    // void inject(RatingFragment ratingsFragment);  // com.brivivel.android.app.fragments.RatingFragment
    // void inject(SessionFragment sessionFragment);  // com.brivivel.android.app.fragments.schedule.SessionFragment
    void inject(DayFragment dayFragment);
    // void inject(SpeakerDetailsFragment speakerDetailsFragment);  // com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment
    // void inject(SponsorDetailsFragment sponsorDetailsFragment);  // com.brivivel.android.app.fragments.guide.SponsorDetailsFragment
    void inject(AttendeeFilteredListFragment attendeeFilteredListFragment);
    void inject(AttendeeFilterFragment attendeeFilterFragment);
    void inject(MapsFilteredListFragment mapsFilteredListFragment);
    void inject(SchedulePagerFragment schedulePagerFragment);
    void inject(PlaceFragment placeFragment);
    // void inject(ChangeEmailFragment changeEmailFragment);  // com.brivivel.android.app.fragments.profile.ChangeEmailFragment
    void inject(InteractiveMapFragment interactiveMapFragment);
    // void inject(AccessCodeFragment accessCodeFragment);  // com.brivivel.android.app.fragments.AccessCodeFragment
    // void inject(ContactScanFragment contactScanFragment);  // com.brivivel.android.app.fragments.ContactScanFragment
    // void inject(FeatureBriefcaseAdapter adapter);  // com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseAdapter
    void inject(TweetDetailsFragment tweetDetailsFragment);
    void inject(InteractiveMapFeatureFragment interactiveMapFeatureFragment);
    // void inject(SponsoredPostsFragment sponsoredPostsFragment);  // com.brivivel.android.app.fragments.guide.SponsoredPostsFragment
    // void inject(ScheduleFiltersHelper scheduleFiltersHelper);  // com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper
    void inject(MapFeatureFragment mapFeatureFragment);
    // void inject(FindEventFragment findEventFragment);  // com.brivivel.android.app.fragments.event.FindEventFragment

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
