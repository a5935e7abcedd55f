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
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class EventCardFragment extends BaseAppFragment implements AppStageInjectable {

    public static final int REQUEST_CODE_EVENT_PASSWORD = 31;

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

    HoustonProvider houstonProvider;
    SocialProvider socialProvider;
    ProfileReactiveDataset profileDataset;
    EventTuplesReactiveDataset eventTuplesDataset;

    @AppId String appId;
    @EventId String currentEventId;
    @ForApplication SharedPreferences appSharedPreferences;

    KeenHelper keenHelper;

    private Observable<Pair<EventCardTuple, Boolean>> mCardLoginedPair;

    public static EventCardFragment newInstance(String eventId) {
        return EventCardFragmentBuilder.newEventCardFragment(eventId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Observable<Boolean> logined = profileDataset.getUpdates()
                .map(RxUtils.notNull)
                .onErrorReturn(error -> false);

        // Pairs the card of this fragment's event with the login state
        mCardLoginedPair = Observable.combineLatest(
                eventTuplesDataset.getUpdates().map(list -> {
                    for (EventCardTuple tuple : list) {
                        if (tuple.first.id.equals(eventId)) {
                            return tuple;
                        }
                    }
                    throw new IllegalStateException("No such event");
                }),
                logined, Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_event_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.onCreate(savedInstanceState);

        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        unsubscribeOnDestroyView(mCardLoginedPair.subscribe(pair -> {
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                    EventCardTuple tuple = pair.first;
                    boolean isLogined = pair.second;
                    Timber.d("update for event card, tule %s, isLogined = %b", tuple, isLogined);
                    Event event = tuple.first;
                    EventCard card = tuple.second;

                    mBuyTicketsButton.setVisibility(card.hasCustomTicketing() ? View.VISIBLE : View.GONE);
                    mBuyTicketsButton.setText(card.buttonTitle);
                    mBuyTicketsButton.setImageDrawable(null);
                    mBuyTicketsButton.setOnClickListener(v -> IntentUtils.openBrowser(getBaseActivity(), card.buttonLink));

                    Timber.d("Setup check in button");
                    if (isLogined && event.attendee != null && event.attendee.checkedIn) {
                        Timber.d("isLogined && event.attendee != null && event.attendee.checkedIn");
                        mCheckInButton.setText(getString(R.string.goto_event));
                        mCheckInButton.setOnClickListener(v -> openEvent());
                    } else {
                        mCheckInButton.setText(getString(R.string.join));
                        if (!isLogined) {
                            Timber.d("!isLogined");
                            mCheckInButton.setOnClickListener(v -> login());
                        } else {
                            Timber.d("loginned...");
                            if (event.attended) {
                                Timber.d("event attended");
                                mCheckInButton.setOnClickListener(v -> checkIntoEvent(false));
                            } else {
                                Timber.d("event not attended");
                                mCheckInButton.setOnClickListener(v -> {
                                    // Protected events ask for the event password first
                                    if (Utils.nullSafe(() -> card.isProtected(), false)) {
                                        EventPasswordFragment passwordFragment = EventPasswordFragment.newInstance(card.eventCode);
                                        startActivityForResult(ModalActivity.intent(getActivity(), appId, currentEventId,
                                                passwordFragment), REQUEST_CODE_EVENT_PASSWORD);
                                    } else {
                                        checkProfileCompletion();
                                    }
                                });
                            }
                        }
                    }

                    Utils.setValueOrHide(card.venue, venue);
                    Utils.setValueOrHide(card.address, location);
                    description.setText(card.about);

                    unsubscribeOnDestroyView(houstonProvider.getApplicationColors().first().subscribe(colors -> {
                        try {
                            mHeaderView.setVisibility(View.VISIBLE);
                            mHeaderView.setEventCard(card, colors);
                        } catch (Exception e) {
                            mHeaderView.showPlaceholder();
                        }
                    }));

                    mapView.getMapAsync(map -> {
                        map.clear();
                        map.getUiSettings().setMapToolbarEnabled(false);
                        LatLng position = new LatLng(card.lat, card.lng);
                        map.moveCamera(CameraUpdateFactory.newLatLng(position));
                        map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_venue)));
                    });
                },
                error -> {
                    Timber.e(error, "failed to show eventCard");
                    Utils.showAlert(getActivity(), getString(R.string.event_can_not_be_shown));
                    getBaseActivity().onBackPressed();
                }));
    }

    final void login() {
        FlowUtils.showCreateProfileFragment(SignupFragment.create(eventId), getBaseActivity());
    }

    final void openEvent() {
        Utils.eventOpened(eventId, appSharedPreferences);
        getBaseActivity().onBackPressed();
        getBaseActivity().onBackPressed();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        BaseAppActivity.putArgs(intent, appId, eventId);
        startActivity(intent);
    }

    final void checkIntoEvent(final boolean isAuthenticated) {
        socialProvider.checkin(eventId)
                .compose(RxUtils.explainRpcErrors("Checkin is closed by invitations list",
                        getString(R.string.error_not_in_invite_list)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ids -> eventTuplesDataset.update())
                .subscribe(ids -> {
                            keenHelper.reportCheckin(eventId, isAuthenticated);
                            openEvent();
                        },
                        error -> {
                            if (getActivity() != null) {
                                Utils.userError(getActivity(), error, getString(R.string.join_failed_due_to_error),
                                        "error while checkin");
                            }
                        });
    }

    final void checkProfileCompletion() {
        unsubscribeOnDestroyView(profileDataset.getUpdates()
                .first()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                            if (profile.isComplete()) {
                                checkIntoEvent(true);
                            } else {
                                getBaseActivity().switchContent(ProfileSettingsFragment.newInstanceCompleteProfileME());
                            }
                        },
                        error -> Utils.userError(getActivity(), error, getString(R.string.error), "badge fetch error")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == EventCardFragment.REQUEST_CODE_EVENT_PASSWORD) {
           checkProfileCompletion();
        }
    }

    @Override public String getTitle(Context context) {
        return context.getString(R.string.about_event);
    }

    @Override public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
