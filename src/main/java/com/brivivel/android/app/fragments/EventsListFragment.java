/*
 * Shows the user's event cards as a grouped, searchable list. onCreate starts a reload of the
 * event tuples and combines the latest tuple list with the latest search query from searchObs into
 * one stream delivered on the main thread. onViewCreated subscribes to that stream and, on every
 * emission, drops hidden entries, applies the query, groups the result with DataUtils.sortEvents
 * and rebuilds a MergeAdapter. A separate application-config subscription styles the list header,
 * and pull-to-refresh asks both providers to reload. Subscriptions are tied to destroy or
 * destroy-view, so they end with the fragment or with its views.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.EventCardAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.events.EventCardTuple;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.commonsware.cwac.merge.MergeAdapter;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class EventsListFragment extends SearchableFragment implements AppStageInjectable {

    /**
     * Filled by injectMembers through the stage component; onCreate reads reactiveDataFacade, so
     * injection has to happen before onCreate runs.
     */
    @AppId String appId;
    HoustonProvider houstonProvider;
    ReactiveDataFacade reactiveDataFacade;
    @ForApplication SharedPreferences globalPrefs;

    @BindView(R.id.list) ObservableListView list;
    @BindView(R.id.swipe_container) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.empty) TextView mEmptyTextView;
    /**
     * Built once in onCreate and reused by each onViewCreated, so a recreated view resubscribes to
     * the same combined stream rather than building a new one.
     */
    private Observable<Pair<List<EventCardTuple>, String>> mEventsAndQueryObservable;

    public static EventsListFragment newInstance() {
        return new EventsListFragment();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only triggers a reload and ignores its result, because the list is fed from
        // getEventTuplesListUpdates; the subscription is released in onDestroy.
        unsubscribeOnDestroy(reactiveDataFacade.updateEventTuplesList().subscribe(RxUtils.nop()));
        // combineLatest emits only after both sources have emitted at least once, then again
        // whenever either one changes, so typing a query re-filters the last tuple list without
        // reloading. Example: tuples A, then query "x" gives (A, "x"); a later tuple list B gives
        // (B, "x").
        mEventsAndQueryObservable = Observable
                .combineLatest(reactiveDataFacade.getEventTuplesListUpdates(),
                        searchObs,
                        (tuples, query) -> Pair.create(tuples, query))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays in PROGRESS until the first combined emission switches it to EMPTY or CONTENT, or
        // an error switches it to ERROR.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // add header view for the list
        HeaderView headerView = new HeaderView(getActivity());
        // The header is wrapped in a FrameLayout that carries AbsListView layout params, the
        // params type used by list rows; headerView itself is later hidden while a search is
        // active.
        FrameLayout headerViewWrapper = new FrameLayout(getActivity());
        headerViewWrapper.setLayoutParams(
                new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        headerViewWrapper.addView(headerView, 0);
        list.addHeaderView(headerViewWrapper);

        unsubscribeOnDestroyView(houstonProvider.getApplicationConfig()
                .subscribe((AppStageConfig config) -> {
                    // Any failure here, including a ClassCastException when config.data is not
                    // AppConfigDetails, falls back to the header placeholder instead of reaching
                    // the subscriber's error path.
                    try {
                        AppConfigDetails details = (AppConfigDetails) config.data;
                        Timber.d("appConfigDetails.appearance: " + details.appearance);
                        headerView.setApperence(details.appearance, true);
                    } catch (Exception e) {
                        Timber.e(e, "ERROR");
                        headerView.showPlaceholder();
                    }
                }));

        unsubscribeOnDestroyView(mEventsAndQueryObservable
                .subscribe((Pair<List<EventCardTuple>, String> pair) -> {
                            List<EventCardTuple> events = new ArrayList<>(pair.first);
                            List<EventCardTuple> visibleEvents = new ArrayList<>();
                            for (EventCardTuple tuple : events) {
                                Event event = tuple.first;
                                EventCard card = tuple.second;
                                // skip hidden events and hidden cards of events the user didn't attend
                                if (event.hidden != null && event.hidden.status || card.isHidden() && !event.attended) {
                                    continue;
                                }
                                visibleEvents.add(tuple);
                            }
                            // EMPTY or CONTENT is chosen from the visible events before the query
                            // filter, so a search with no matches keeps CONTENT and relies on
                            // mEmptyTextView for the message.
                            mProgressLayout.switchState(visibleEvents.isEmpty()
                                    ? ProgressLayout.State.EMPTY : ProgressLayout.State.CONTENT);
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                            List<EventCardTuple> filteredEvents = new ArrayList<>();
                            // A null or empty query keeps every visible event, shows the header
                            // and hides the no-results text.
                            if (TextUtils.isEmpty(pair.second)) {
                                filteredEvents.addAll(visibleEvents);
                                headerView.setVisibility(View.VISIBLE);
                                mEmptyTextView.setVisibility(View.GONE);
                            } else {
                                headerView.setVisibility(View.GONE);
                                String query = pair.second;
                                for (EventCardTuple tuple : visibleEvents) {
                                    // The query is matched against the card (tuple.second) only,
                                    // not against the Event.
                                    if (Utils.match(query, tuple.second)) {
                                        filteredEvents.add(tuple);
                                    }
                                }
                                mEmptyTextView.setText(getString(R.string.no_results_found_for_s, query));
                                mEmptyTextView.setVisibility(filteredEvents.isEmpty() ? View.VISIBLE : View.GONE);
                            }

                            // sortEvents yields ordered group names plus a map from each group to
                            // its tuples; each group becomes a disabled separator view followed by
                            // its own EventCardAdapter.
                            DataUtils.SortedData<EventCardTuple> data = DataUtils.sortEvents(getActivity(), filteredEvents);
                            MergeAdapter adapter = new MergeAdapter();
                            for (Iterator<String> iterator = data.groups.iterator(); iterator.hasNext(); ) {
                                String group = iterator.next();
                                adapter.addView(getSeparator(group), false);
                                adapter.addAdapter(new EventCardAdapter(getActivity(), data.data.get(group)));
                            }
                            list.setAdapter(adapter);
                            // list.getAdapter() returns the adapter the list uses with its header,
                            // so position is resolved on the same rows that were clicked; the
                            // header and separators are not EventCardTuple and are ignored.
                            list.setOnItemClickListener((AdapterView<?> parent, View itemView, int position, long id) -> {
                                Object item = list.getAdapter().getItem(position);
                                if (item instanceof EventCardTuple) {
                                    Event event = ((EventCardTuple) item).first;
                                    // Checked in with access opens MainActivity for the event
                                    // after recording it as opened; no access shows an alert;
                                    // access without check-in (a missing attendee counts as false)
                                    // opens the event card fragment.
                                    if (Utils.nullSafe(() -> event.attendee.checkedIn, false)
                                            && event.access) {
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        Utils.eventOpened(event.id, globalPrefs);
                                        BaseAppActivity.putArgs(intent, appId, event.id);
                                        startActivity(intent);
                                    } else if (!event.access) {
                                        Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
                                    } else {
                                        getBaseActivity().switchContent(EventCardFragment.newInstance(event.id));
                                    }
                                }
                            });
                            // The count includes the separator views, so any non-empty group sets
                            // hasContent to true.
                            setHasContent(adapter.getCount() != 0);
                        },
                        (Throwable error) -> {
                            // An error ends this subscription, so the list stays in ERROR until
                            // the view is recreated and subscribes again.
                            mEmptyTextView.setVisibility(View.GONE);
                            mProgressLayout.switchState(ProgressLayout.State.ERROR);
                            Timber.e(error, "ERROR");
                        }));

        //initialize SwipeRefreshLayout
        setupSwipeToRefresh(mSwipeRefreshLayout);
    }

    /**
     * Refresh reloads both providers; materialize turns completion or failure into an ordinary
     * notification, so the spinner stops either way. The new data reaches the list through the
     * combined stream, not through this subscription.
     */
    private void setupSwipeToRefresh(final SwipeRefreshLayout layout) {
        layout.setOnRefreshListener(() -> {
            houstonProvider.refresh();
            reactiveDataFacade.updateEventTuplesList()
                    .materialize()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(notification -> layout.setRefreshing(false));
        });

        //Set the color scheme of the SwipeRefreshLayout by providing 4 color resource ids
        layout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);
    }


    /**
     * The inflated root is cast to TextView, so the separator layout's root must be a TextView;
     * the view is labelled with the group name.
     */
    final View getSeparator(String name) {
        TextView view = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.events_separator, null);
        view.setText(name);
        return view;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.events);
    }
}
