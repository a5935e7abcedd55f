/*
 * Shows the card of one event: its header, venue, address, description, map pin and the buttons
 * for buying tickets and joining. onCreate builds one observable that pairs the event's card tuple
 * with a login flag derived from profile updates. onViewCreated subscribes to it behind a progress
 * state, and showCard fills the views from the first pair and picks the join button's listener.
 * Handlers are static methods that take the fragment as an argument: joining a protected event
 * asks for the password in a modal activity, then the profile must be complete, and a successful
 * check-in leads to MainActivity for the event. The MapView receives this fragment's lifecycle
 * calls.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.settings.ProfileSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RichTextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class EventCardFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Shared by askPasswordOrCheckProfile and onActivityResult; both must use this same constant
     * for the password result to be recognised.
     */
    public static final int REQUEST_CODE_EVENT_PASSWORD = 31;

    /**
     * Id of the event this card shows, which EventCardFragmentBuilder.injectArguments reads from
     * the "eventId" argument; findEventTuple matches tuples against it, and check-in and openEvent
     * use it.
     */
    String eventId;

    @BindView(R.id.rich_text_view)
    RichTextView description;

    @BindView(R.id.location)
    TextView location;

    @BindView(R.id.venue)
    TextView venue;

    @BindView(R.id.check_in_button) BrivivelButton mCheckInButton;

    @BindView(R.id.buy_tickets) BrivivelButton mBuyTicketsButton;

    @BindView(R.id.header_view)
    HeaderView mHeaderView;

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * These fields are filled by EventCardFragment_MembersInjector; onCreate already reads
     * profileDataset and eventTuplesDataset, so injection has to happen before it.
     */
    HoustonProvider houstonProvider;
    SocialProvider socialProvider;
    ProfileReactiveDataset profileDataset;
    EventTuplesReactiveDataset eventTuplesDataset;

    @AppId String appId;
    /**
     * Injected separately from eventId and only passed on to ModalActivity, while eventId is the
     * event that is checked into and opened.
     */
    @EventId String currentEventId;
    @ForApplication SharedPreferences appSharedPreferences;

    KeenHelper keenHelper;

    /**
     * Built once in onCreate and subscribed again in each onViewCreated; it yields at most one
     * pair.
     */
    private Observable<Pair<EventCardTuple, Boolean>> mCardLoginedPair;

    public static EventCardFragment newInstance(String eventId) {
        return EventCardFragmentBuilder.newEventCardFragment(eventId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each profile update is mapped through RxUtils.notNull to a Boolean, and an error on this
        // stream becomes a single false, so a failing profile load shows the card as logged out
        // rather than failing the card. combineLatest below emits nothing until both streams have
        // emitted once, and take(1) means later dataset updates do not refresh a card already
        // shown.
        Observable<Boolean> logined = profileDataset.getUpdates()
                .map(RxUtils.notNull)
                .onErrorReturn(error -> false);

        // Pairs the card of this fragment's event with the login state
        mCardLoginedPair = Observable.combineLatest(
                eventTuplesDataset.getUpdates().map(EventTupleFinder.create(this)),
                logined, TupleLoginPairer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1);
    }

    /**
     * Linear search that returns the first tuple whose event id equals eventId; with no match,
     * including an empty list, it throws IllegalStateException, and a tuple whose event id is null
     * throws NullPointerException.
     */
    static EventCardTuple findEventTuple(EventCardFragment fragment, List<EventCardTuple> list) {
        for (EventCardTuple tuple : list) {
            if (tuple.first.id.equals(fragment.eventId)) {
                return tuple;
            }
        }
        throw new IllegalStateException("No such event");
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MapView needs its host's lifecycle forwarded to it; the saved state goes in here, and
        // onResume, onPause and onDestroyView below forward the rest.
        mapView.onCreate(savedInstanceState);

        // The progress state stays until the first pair reaches showCard, which switches to
        // content, or until onCardLoadError leaves the screen.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // Only errors from the event tuple side can reach CardLoadErrorAction, because the login
        // stream has already turned its errors into false.
        unsubscribeOnDestroyView(mCardLoginedPair.subscribe(ShowCardAction.create(this),
                CardLoadErrorAction.create(this)));
    }

    @Override public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override public void onDestroyView() {
        // The map is destroyed together with the view, matching its creation in onViewCreated
        // rather than in onCreate.
        mapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * Fills every view from one pair of tuple and login flag; the tuple's first element is the
     * Event and its second the EventCard.
     */
    static void showCard(EventCardFragment fragment, Pair<EventCardTuple, Boolean> pair) {
        fragment.mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        EventCardTuple tuple = pair.first;
        boolean isLogined = pair.second;
        Timber.d("update for event card, tule %s, isLogined = %b", tuple, isLogined);
        Event event = tuple.first;
        EventCard card = tuple.second;

        // Only the visibility depends on hasCustomTicketing; the text, icon and listener are set
        // either way, so a hidden button is still fully configured.
        fragment.mBuyTicketsButton.setVisibility(card.hasCustomTicketing() ? View.VISIBLE : View.GONE);
        fragment.mBuyTicketsButton.setText(card.buttonTitle);
        fragment.mBuyTicketsButton.setImageDrawable(null);
        fragment.mBuyTicketsButton.setOnClickListener(BuyTicketsClickListener.create(fragment, card));

        Timber.d("Setup check in button");
        // Worked cases: logged in with an attendee record marked checkedIn gives the go-to-event
        // label, which opens the event; not logged in gives Join leading to signup; logged in with
        // attended true gives Join that checks in directly; logged in with attended false gives
        // Join through the password and profile checks. A null attendee falls through to the Join
        // branches.
        if (isLogined && event.attendee != null && event.attendee.checkedIn) {
            Timber.d("isLogined && event.attendee != null && event.attendee.checkedIn");
            fragment.mCheckInButton.setText(fragment.getString(R.string.goto_event));
            fragment.mCheckInButton.setOnClickListener(GoToEventClickListener.create(fragment));
        } else {
            fragment.mCheckInButton.setText(fragment.getString(R.string.join));
            if (!isLogined) {
                Timber.d("!isLogined");
                fragment.mCheckInButton.setOnClickListener(LoginClickListener.create(fragment));
            } else {
                Timber.d("loginned...");
                if (event.attended) {
                    Timber.d("event attended");
                    fragment.mCheckInButton.setOnClickListener(CheckInClickListener.create(fragment));
                } else {
                    Timber.d("event not attended");
                    fragment.mCheckInButton.setOnClickListener(JoinClickListener.create(fragment, card));
                }
            }
        }

        Utils.setValueOrHide(card.venue, fragment.venue);
        Utils.setValueOrHide(card.address, fragment.location);
        fragment.description.setText(card.about);

        // Only the first set of application colors is used; if setEventCard throws for this card
        // and these colors, the header shows its placeholder instead of the exception ending the
        // subscription.
        fragment.unsubscribeOnDestroyView(fragment.houstonProvider.getApplicationColors().first().subscribe(colors -> {
            try {
                fragment.mHeaderView.setVisibility(View.VISIBLE);
                fragment.mHeaderView.setEventCard(card, colors);
            } catch (Exception e) {
                fragment.mHeaderView.showPlaceholder();
            }
        }));

        // The map loads asynchronously, so the callback is given the card and works with the
        // GoogleMap once it is ready.
        fragment.mapView.getMapAsync(VenueMapCallback.create(card));
    }

    static void onBuyTicketsClick(EventCardFragment fragment, EventCard card, View v) {
        IntentUtils.openBrowser(fragment.getBaseActivity(), card.buttonLink);
    }

    static void onGoToEventClick(EventCardFragment fragment, View v) {
        fragment.openEvent();
    }

    static void onLoginClick(EventCardFragment fragment, View v) {
        fragment.login();
    }

    static void onCheckInClick(EventCardFragment fragment, View v) {
        fragment.checkIntoEvent(false);
    }

    static void onJoinClick(EventCardFragment fragment, EventCard card, View v) {
        PasswordOrProfileAction.create(fragment, card).call(ProtectedCardSupplier.create(card).call());
    }

    // The card with its protected flag, read when asked for (at the click), not when the button is set up
    static Pair<EventCard, Boolean> cardWithProtectedFlag(EventCard card) {
        return Pair.create(card, Utils.nullSafe(() -> card.isProtected(), false));
    }

    /**
     * Reads only the flag from the pair and uses card for its event code. A protected card opens
     * EventPasswordFragment in a ModalActivity with card.eventCode as the expected code, and the
     * profile check follows only when onActivityResult sees RESULT_OK for that request. An
     * unprotected card goes straight to checkProfileCompletion.
     */
    static void askPasswordOrCheckProfile(EventCardFragment fragment, EventCard card, Pair<EventCard, Boolean> cardProtected) {
        // Protected events ask for the event password first
        if (cardProtected.second) {
            EventPasswordFragment passwordFragment = EventPasswordFragment.newInstance(card.eventCode);
            fragment.startActivityForResult(ModalActivity.intent(fragment.getActivity(), fragment.appId, fragment.currentEventId,
                    passwordFragment), REQUEST_CODE_EVENT_PASSWORD);
        } else {
            fragment.checkProfileCompletion();
        }
    }

    /**
     * Clears whatever the map showed before, turns off the map toolbar, centres the camera on the
     * card's coordinates without changing the zoom, and drops the venue pin there.
     */
    static void showVenue(EventCard card, GoogleMap map) {
        map.clear();
        map.getUiSettings().setMapToolbarEnabled(false);
        LatLng position = new LatLng(card.lat, card.lng);
        map.moveCamera(CameraUpdateFactory.newLatLng(position));
        map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_venue)));
    }

    /**
     * Logs and reports the failure, then leaves the card by pressing back on the activity, since
     * there is no content to show.
     */
    static void onCardLoadError(EventCardFragment fragment, Throwable error) {
        Timber.e(error, "failed to show eventCard");
        Utils.showAlert(fragment.getActivity(), fragment.getString(R.string.event_can_not_be_shown));
        fragment.getBaseActivity().onBackPressed();
    }

    final void login() {
        FlowUtils.showCreateProfileFragment(SignupFragment.create(eventId), getBaseActivity());
    }

    /**
     * Records the opening in the app preferences before navigating. The activity is fetched once,
     * before the back presses, which can take this fragment off its activity. MainActivity then
     * starts with appId and this eventId.
     */
    final void openEvent() {
        Utils.eventOpened(eventId, appSharedPreferences);
        // the first Back takes this card off the screen and from its activity
        BaseAppActivity activity = getBaseActivity();
        activity.onBackPressed();
        activity.onBackPressed();
        Intent intent = new Intent(activity, MainActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        activity.startActivity(intent);
    }

    /**
     * Callers pass true from the profile path and false from the direct check-in button, and the
     * value goes on to CheckedInAction. The server's closed-invitation-list error is replaced by
     * the localized not-in-invite-list message, and ErrorMapper sees what remains. doOnNext runs
     * ReloadEventsAction before the subscriber's action receives the same item. The subscription
     * is not handed to unsubscribeOnDestroyView, so it can finish after the view is gone.
     */
    final void checkIntoEvent(final boolean isAuthenticated) {
        socialProvider.checkin(eventId)
                .compose(RxUtils.explainRpcErrors("Checkin is closed by invitations list",
                        getString(R.string.error_not_in_invite_list)))
                .compose(RxUtils.mapError(ErrorMapper.getInstance()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ReloadEventsAction.create(this))
                .subscribe(CheckedInAction.create(this, isAuthenticated),
                        CheckInErrorAction.create(this));
    }

    // The check-in's error as the card reports it: explainRpcErrors explained what needs the card's
    // strings, and nothing else is turned into another error here
    static Throwable mapError(Throwable error) {
        return error;
    }

    /**
     * The ids in the check-in result are ignored; the whole event tuple dataset is updated.
     */
    static void reloadEvents(EventCardFragment fragment, String[] ids) {
        fragment.eventTuplesDataset.update();
    }

    /**
     * Reports the check-in to KeenHelper, along with whether it came through the profile check,
     * and only then opens the event.
     */
    static void onCheckedIn(EventCardFragment fragment, boolean isAuthenticated, String[] ids) {
        fragment.keenHelper.reportCheckin(fragment.eventId, isAuthenticated);
        fragment.openEvent();
    }

    static void onCheckInError(EventCardFragment fragment, Throwable error) {
        // The check-in subscription is not tied to the view, so its error can arrive after the
        // fragment has left its activity; in that case nothing is shown.
        if (fragment.getActivity() != null) {
            Utils.userError(fragment.getActivity(), error, fragment.getString(R.string.join_failed_due_to_error),
                    "error while checkin");
        }
    }

    /**
     * Uses only the first profile update. A null profile is filtered out, so nothing follows and
     * the user stays on the card. An error, including a stream that ends without any update, goes
     * to ProfileErrorAction.
     */
    final void checkProfileCompletion() {
        unsubscribeOnDestroyView(profileDataset.getUpdates()
                .first()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileCompletionAction.create(this),
                        ProfileErrorAction.create(this)));
    }

    /**
     * A complete profile checks in with isAuthenticated true; otherwise the profile settings
     * screen opens in completion mode and no check-in happens.
     */
    static void checkInOrCompleteProfile(EventCardFragment fragment, Profile profile) {
        if (profile.isComplete()) {
            fragment.checkIntoEvent(true);
        } else {
            fragment.getBaseActivity().switchContent(ProfileSettingsFragment.newInstanceCompleteProfileME());
        }
    }

    static void onProfileError(EventCardFragment fragment, Throwable error) {
        Utils.userError(fragment.getActivity(), error, fragment.getString(R.string.error), "badge fetch error");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for the password request continues; a cancelled or failed password screen
        // leaves the card as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == EventCardFragment.REQUEST_CODE_EVENT_PASSWORD) {
           checkProfileCompletion();
        }
    }

    @Override public String getTitle(Context context) {
        return context.getString(R.string.about_event);
    }

    /**
     * Lets Dagger fill the injected fields from the stage component.
     */
    @Override public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
