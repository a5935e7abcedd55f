/*
 * Shows the attendee list in a RecyclerView with a sticky section header, a fast scroller,
 * swipe-to-refresh, a sort dialog, and an empty state that invites sign-up. Data comes from
 * reactive datasets injected through the stage component. onCreate opens the replayed hub-settings
 * stream and keeps the stored title in sync with it. onStart requests fresh attendees and
 * leaderboard data, and onViewCreated combines attendees, hub settings and the saved sort index
 * into adapter updates. The chosen sort order lives in SharedPreferences, and both the list and
 * the points banner react to changes of that key, so writing the key is how the display switches.
 * Subscriptions are tied to view, fragment or menu lifetime through the base class helpers.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.SingleChoiceTextViewAdapter;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.scrollviewprovider.CustomScrollerViewProvider;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.InformLayout;
import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.github.clans.fab.FloatingActionButton;
import com.jakewharton.rx.transformer.ReplayingShare;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class AttendeeFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * These are SharedPreferences keys for the cached screen title, the ordinal of the chosen
     * AttendeeSorting, and whether the points banner may still be shown.
     */
    private static final String ATTENDEE_TITLE = "attendee_title";
    private static final String SELECTED_ATTENDEE_FILTER = "selected_attendee_filter";
    private static final String SHOW_RATING_INFORM_VIEW = "show_rating_inform_view";

    /**
     * The cached title is read first so a title exists before hub settings arrive. If none is
     * stored, it falls back to FakeAttendeeFeature's name computed with null settings.
     */
    public static AttendeeFragment newInstance(BaseAppActivity baseActivity) {
        String title = baseActivity.getAppStageComponent().getSharedPreferences().getString(ATTENDEE_TITLE, null);
        if (TextUtils.isEmpty(title)) {
            title = FakeAttendeeFeature.getFeatureName(null, baseActivity);
        }
        return new AttendeeFragmentBuilder(title).build();
    }

    @Inject BadgeTagsReactiveDataset mBadgeTagsDataset;
    @Inject SharedPreferences sharedPreferences;
    @Inject HoustonProvider houstonProvider;
    @Inject FlowUtils mFlowUtils;
    @Inject BookmarkController mBookmarkController;
    /**
     * Kept in a field so the item callback built in showSortByDialog can read the adapter from the
     * shown dialog and dismiss it.
     */
    MaterialDialog sortByDialog;
    @Inject AttendeesReactiveDataset mAttendeesReactiveDataset;
    @Inject HubSettingsReactiveDataset mHubSettingsReactiveDataset;
    @Inject LeaderboardReactiveDataset mLeaderboardDataset;

    @BindView(R.id.fab) FloatingActionButton mFab;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_container) View mEmtpyContainer;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.no_profiles_text_view) TextView mNoProfilesTextView;
    @BindView(R.id.be_the_first_attendee_textview) TextView mBeTheFirstAttendeeTextview;
    @BindView(R.id.sign_up_container) LinearLayout mSignUpContainer;
    @BindView(R.id.fastscroll) FastScroller mFastScroller;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;

    @BindView(R.id.how_to_get_points_view)
    InformLayout howToGetPointsView;

    @BindColor(R.color.dark_blue_sky)
    int mSecondaryColor;

    String title;

    private Observable<HubSettings> mHubSettingsObservable;
    private Observable<List<Attendee>> mAttendeeAllUpdates;

    AttendeeAdapter mAttendeeAdapter;
    /**
     * Assigned in onViewCreated, and read by showSortByDialog, so the sort option relies on the
     * view having been created.
     */
    private Observable<Integer> selectedSortingIndex;
    /**
     * The provider is shared with the fast scroller; the list subscriber toggles its bubble
     * depending on the sorting.
     */
    CustomScrollerViewProvider scrollViewProvider = new CustomScrollerViewProvider();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created once per fragment rather than per view, so it survives view
        // recreation and is attached again in onViewCreated. Clicking a row opens that attendee's
        // profile by id.
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), mBookmarkController);
        mAttendeeAdapter.setOnItemClickListener(attendee -> getBaseActivity()
                .switchContent(AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(attendee.id)));

        mAttendeeAllUpdates = mAttendeesReactiveDataset.getUpdatesAttendees();
        // ReplayingShare keeps the last settings, so later subscribers get it at once. These
        // include the combineLatest calls and the two dialogs, which take first() and would
        // otherwise wait for a new emission.
        mHubSettingsObservable = mHubSettingsReactiveDataset.getUpdates()
                .compose(ReplayingShare.instance());
        // keep the stored screen title in sync with the feature name from the hub settings
        unsubscribeOnDestroy(mHubSettingsObservable
                        .map(hubSettings -> FakeAttendeeFeature.getFeatureName(hubSettings, getActivity()))
                        .filter(featureName -> !TextUtils.isEmpty(featureName))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(featureName -> {
                            // commit() stores the name synchronously, so a following getTitle call
                            // reads the new value.
                            getBaseActivity().getAppStageComponent().getSharedPreferences().edit()
                                    .putString(ATTENDEE_TITLE, featureName).commit();
                            getBaseActivity().setupTitle(this);
                        })
        );
        // This call is required for onCreateOptionsMenu and onOptionsItemSelected to be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requests fresh attendees and ratings every time the fragment becomes visible; results arrive through
        // the update streams subscribed in onViewCreated.
        mAttendeesReactiveDataset.updateAttendees();
        mLeaderboardDataset.update();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.setFabColor(mFab, mSecondaryColor);

        mFastScroller.setHandleColor(mSecondaryColor);
        mFastScroller.setBubbleColor(mSecondaryColor);

        // The spinner starts on and is turned off by the first emission of the list stream,
        // whether or not it holds attendees.
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_attendee_list), 1));

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAttendeeAdapter);

        //createSectionHeader
        ViewGroup stickyLayout = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        // The header is inflated with the sticky container as parent for its layout params but not
        // attached (false), and is added explicitly on the next step.
        View sectionHeader = LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_item_section_header, stickyLayout, false);

        stickyLayout.addView(sectionHeader);

        mFastScroller.setRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sticky layout is given the list and adapter on every scroll event.
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAttendeeAdapter);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mFastScroller.setViewProvider(scrollViewProvider);

        // The banner's right-side click clears the flag for good, and showRatingObservable below
        // reacts to that write by hiding the banner.
        howToGetPointsView.setRightOnClickListener(clickedView ->
                sharedPreferences.edit().putBoolean(SHOW_RATING_INFORM_VIEW, false).apply());

        // only attendees with a badge name who are not banned
        Observable<List<Attendee>> attendeeUpdate =
                mAttendeeAllUpdates.flatMap(attendees -> Observable.from(attendees)
                        .filter(attendee -> !TextUtils.isEmpty(attendee.badge.attrs.name) && !attendee.isBanned())
                        .toList());

        // startWith emits the key once, so the stored value is read immediately, and every later
        // change of that key reads it again. A missing value defaults to 0, the first
        // AttendeeSorting.
        selectedSortingIndex =
                RxUtils.getSharedPrefUpdateObservable(sharedPreferences, SELECTED_ATTENDEE_FILTER)
                        .startWith(SELECTED_ATTENDEE_FILTER)
                        .map(key -> sharedPreferences.getInt(key, 0));


        // combineLatest waits until attendees, settings and sort index have each emitted once,
        // then re-emits on any change. With showPrecreatedProfiles false, an attendee passes only
        // if isPrecreatedShowable() is true; a null list skips filtering and reaches the empty
        // state.
        unsubscribeOnDestroyView(Observable.combineLatest(attendeeUpdate, mHubSettingsObservable, selectedSortingIndex,
                Triple::new)
                        // hide precreated profiles unless the hub settings allow them
                        .flatMap(triple -> triple.first == null
                                ? Observable.just(triple)
                                : Observable.from(triple.first)
                                        .filter(attendee -> triple.second.showPrecreatedProfiles
                                                || attendee.isPrecreatedShowable())
                                        .toList()
                                        .flatMap(attendees -> Observable.just(new Triple<>(attendees, triple.second, triple.third))))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(triple -> {
                            Timber.d("attendeeHubSettingsTriple = %s", triple);
                            List<Attendee> attendees = triple.first;
                            HubSettings hubSettings = triple.second;
                            int sortingIndex = triple.third;
                            mSwipeRefreshLayout.setRefreshing(false);
                            // A null or empty list hides the list and header and shows the sign-up
                            // empty state instead.
                            if (attendees != null && !attendees.isEmpty()) {
                                // The stored int is used as an index into
                                // AttendeeSorting.values(), so it must be a valid ordinal.
                                AttendeeSorting sorting = AttendeeSorting.values()[sortingIndex];
                                // Because && binds tighter than ||, this reads as RATING while the
                                // leaderboard is hidden, or COMPANY while the company is hidden.
                                // Writing NAME makes the preference stream emit again, and this
                                // subscriber reruns with NAME, so nothing is drawn on this pass.
                                if (sorting == AttendeeSorting.RATING && !hubSettings.showLeaderboard
                                        || sorting == AttendeeSorting.COMPANY && hubSettings.hideProfileCompany) {
                                    // the saved sorting is not available anymore, fall back to sorting by name
                                    sharedPreferences.edit()
                                            .putInt(SELECTED_ATTENDEE_FILTER, AttendeeSorting.NAME.ordinal()).apply();
                                } else {
                                    mAttendeeAdapter.setSorting(sorting);
                                    mAttendeeAdapter.showLeaderboard(hubSettings.showLeaderboard);
                                    mAttendeeAdapter.showPosition(!hubSettings.hideProfilePosition);
                                    mAttendeeAdapter.showCompany(!hubSettings.hideProfileCompany);
                                    mAttendeeAdapter.setItems(attendees);
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    // Rating order hides both the sticky header and the fast
                                    // scroller bubble, while every other order shows them.
                                    mStickyHeaderLayout.setVisibility(
                                            sorting == AttendeeSorting.RATING ? View.GONE : View.VISIBLE);
                                    mEmtpyContainer.setVisibility(View.GONE);
                                    scrollViewProvider.setBubbleVisibility(sorting != AttendeeSorting.RATING);
                                }
                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                mStickyHeaderLayout.setVisibility(View.GONE);
                                mEmtpyContainer.setVisibility(View.VISIBLE);
                                mSignUpContainer.setVisibility(View.VISIBLE);
                                mNoProfilesTextView.setText(R.string.no_people);
                                mBeTheFirstAttendeeTextview.setVisibility(View.VISIBLE);
                            }
                        })
        );

        // Leaderboard data goes to the adapter separately from the list stream, so ratings may
        // arrive before or after the attendees.
        unsubscribeOnDestroyView(mLeaderboardDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(leaderboard -> mAttendeeAdapter.setAttendiesRating(leaderboard))
        );

        // Shows the spinner 64dp lower, converted to pixels, with a start offset of 0.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);
        // Badge tags, leaderboard and hub settings are only triggered, while the attendees update
        // is observed. materialize() turns both success and error into notifications, so the
        // spinner stops in either case without an error handler.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mBadgeTagsDataset.update();
            mLeaderboardDataset.update();
            mHubSettingsReactiveDataset.update();
            // stop the refresh indicator whether the update succeeds or fails
            unsubscribeOnDestroyView(mAttendeesReactiveDataset.updateAttendees()
                    .materialize()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notification -> mSwipeRefreshLayout.setRefreshing(false)));
        });

        // The default is true, so the banner may show until the user dismisses it.
        Observable<Boolean> showRatingObservable =
                RxUtils.getSharedPrefUpdateObservable(sharedPreferences, SHOW_RATING_INFORM_VIEW)
                        .startWith(SHOW_RATING_INFORM_VIEW)
                        .map(key -> sharedPreferences.getBoolean(key, true));

        // The banner shows only when all four conditions hold: leaderboard enabled, rating order,
        // not dismissed, and non-empty weights. For example, choosing NAME emits a new index and
        // the banner becomes GONE.
        unsubscribeOnDestroyView(Observable.combineLatest(mHubSettingsObservable, selectedSortingIndex, showRatingObservable,
                (hubSettings, sortingIndex, showRating) -> {
                    AttendeeSorting sorting = AttendeeSorting.values()[sortingIndex];
                    return hubSettings.showLeaderboard && sorting == AttendeeSorting.RATING && showRating
                            && !hubSettings.areLeaderboardWeightsEmpty();
                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(showRating -> howToGetPointsView.setVisibility(showRating ? View.VISIBLE : View.GONE))
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks are reloaded and all rows rebound each time the fragment resumes, so the rows
        // show the controller's current bookmark state.
        mBookmarkController.updateBookmarks();
        mAttendeeAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle(Context context) {
        BaseAppActivity activity = getBaseActivity();
        if (activity != null) {
            String title = activity.getAppStageComponent().getSharedPreferences().getString(ATTENDEE_TITLE, null);
            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        }
        return getArguments().getString("title");
    }

    @OnClick(R.id.sign_up_button)
    public void onSignUpClick() {
        // Shows whichever fragment the login-or-complete-profile flow emits, on the main thread.
        // The subscription is dropped if the view is destroyed first.
        unsubscribeOnDestroyView(mFlowUtils.loginOrCompleteProfileFragment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment -> getBaseActivity().switchContent(fragment, Source.FRAGMENT, false))
        );
    }

    @OnClick(R.id.fab)
    public void onFavoritesClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), "attendee"));
    }

    @OnClick(R.id.how_to_get_points_view)
    public void onHowToGetPointsViewClick() {
        // A click on the banner both dismisses it permanently and opens the points dialog.
        sharedPreferences.edit().putBoolean(SHOW_RATING_INFORM_VIEW, false).apply();
        showHowToGetPointsDialog();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_sort_search, menu);

        // Tints the icons at once with the saved colors, then again whenever the application
        // colors update; the menu created before is no longer tinted.
        MenuTint.colorIcons(getActivity(), menu,
                houstonProvider.getSavedApplicationColors().toBlocking().first().second);

        unsubscribeOnMenuChange(houstonProvider.getApplicationColors()
                        .subscribe(colors -> MenuTint.colorIcons(getActivity(), menu, colors.second))
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ret stays true for the two items handled here; any other item is passed to the
        // superclass.
        boolean ret = true;
        if (item.getItemId() == R.id.menu_filter_item) {
            getBaseActivity().switchContent(new AttendeeFilteredListFragmentBuilder().build());
        } else if (item.getItemId() == R.id.sort_by) {
            showSortByDialog();
        } else {
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    private void showSortByDialog() {
        // first() takes one snapshot of the settings and current index, so the dialog reflects the
        // state at the time of the click and the subscription ends by itself.
        Observable.combineLatest(mHubSettingsObservable, selectedSortingIndex, Pair::new)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settingsAndSortingIndex -> {
                    HubSettings hubSettings = settingsAndSortingIndex.first;
                    int sortingIndex = settingsAndSortingIndex.second;
                    AttendeeSorting sorting = AttendeeSorting.values()[sortingIndex];
                    // every sorting except the last one is offered
                    AttendeeSorting[] sortings = Arrays.copyOfRange(AttendeeSorting.values(), 0,
                            AttendeeSorting.values().length - 1);
                    List<AttendeeSorting> options = new ArrayList<>(Arrays.asList(sortings));
                    if (!hubSettings.showLeaderboard) {
                        // These are the same two sortings the list subscriber falls back from, so
                        // the dialog never offers one that the list would reject.
                        options.remove(AttendeeSorting.RATING);
                    }
                    if (hubSettings.hideProfileCompany) {
                        options.remove(AttendeeSorting.COMPANY);
                    }
                    // This is a position in the filtered list, not an ordinal. For example, if an
                    // option before the current one was removed, this index is one less than its
                    // ordinal.
                    int selectedIndex = options.indexOf(sorting);
                    sortByDialog = new MaterialDialog.Builder(getActivity())
                            .title(R.string.sort_by)
                            .items(R.array.attendee_sort_by_array)
                            .adapter(new SingleChoiceTextViewAdapter<>(options,
                                    position -> {
                                        // The clicked item is read back from the dialog's adapter,
                                        // which holds the filtered options, so the position maps
                                        // to the right sorting. Saving its ordinal then drives the
                                        // list and banner streams.
                                        AttendeeSorting selected = (AttendeeSorting) ((SingleChoiceTextViewAdapter)
                                                sortByDialog.getListView().getAdapter()).getItem(position);
                                        mAttendeeAdapter.setSorting(selected);
                                        sharedPreferences.edit()
                                                .putInt(SELECTED_ATTENDEE_FILTER, selected.ordinal()).apply();
                                        sortByDialog.dismiss();
                                    },
                                    option -> getString(option.stringResId),
                                    selectedIndex), null)
                            .show();
                });
    }

    private void showHowToGetPointsDialog() {
        // The replayed settings let the dialog open at once with their leaderboard data, once any
        // settings have arrived.
        mHubSettingsObservable
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hubSettings -> new RatingDialog(getActivity(), hubSettings.leaderboard).show());
    }
}
