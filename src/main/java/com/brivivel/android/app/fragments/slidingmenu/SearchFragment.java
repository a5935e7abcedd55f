/*
 * Builds the search screen by combining the app config, the attendee list, the hub settings and
 * the query stream into one pair of grouped results, which a RecyclerView adapter shows on the
 * main thread. A new value from any of the four sources reruns find. find scans schedule features
 * for sessions grouped by day, the other non-map features for their items, and the attendees the
 * hub settings allow. An item matches when its lowercased title contains the query. The
 * subscription is handed to unsubscribeOnDestroyView, and a tap on a result opens the screen that
 * detailsOf picks.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.SearchSessionAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Search over the event, opened from the left menu's search header: the sessions whose title
 * holds the query by day, then the speakers, exhibitors, sponsors and attendees whose name holds it.
 */
public class SearchFragment extends SearchableFragment implements AppStageInjectable {
    /**
     * Day headings use the full weekday name, the unpadded day of month and the full month name,
     * in the default locale.
     */
    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("EEEE d MMMM");

    @Inject HoustonProvider houstonProvider;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject KeenHelper keenHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.search);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Expands the search action view as soon as the menu is built, so the search field is
        // already open when the screen appears.
        MenuItemCompat.expandActionView(menu.findItem(R.id.action_search));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for fresh attendees on each start; they arrive through getUpdatesAttendees in the
        // combined stream below.
        attendeesDataset.updateAttendees();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view);
        TextView empty = (TextView) view.findViewById(R.id.empty);
        SearchSessionAdapter adapter = new SearchSessionAdapter(getActivity(), reminderController);
        // A click on any result replaces the content with the details fragment chosen by
        // detailsOf.
        adapter.itemClickListener = item -> getBaseActivity().switchContent(detailsOf(item));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        // combineLatest waits until every source has emitted once. startWith gives the attendee
        // source an empty list, so sessions and guide items can show before attendees load. A null
        // query still emits, as two empty result sets, which clears the list.
        unsubscribeOnDestroyView(Observable.combineLatest(houstonProvider.getApplicationConfig(),
                attendeesDataset.getUpdatesAttendees().startWith(Collections.<Attendee>emptyList()),
                hubSettingsDataset.getUpdates(), searchObs, (config, attendees, hubSettings, query) -> {
                    DataUtils.SortedData<Session> sessions = new DataUtils.SortedData<>();
                    DataUtils.SortedData<Taggable> others = new DataUtils.SortedData<>();
                    if (query != null) {
                        find(config, attendees, hubSettings, query, sessions, others);
                    }
                    return Pair.create(sessions, others);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    // The query is read from the subject here because the results pair does not
                    // carry it.
                    String query = searchQuerySubject.getValue();
                    adapter.setResults(results.first, results.second);
                    empty.setText(getString(R.string.no_results_found_for_s, query));
                    // The message shows only when a query is set and nothing matched; with no
                    // query, both the list and the message are blank.
                    empty.setVisibility(query != null && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }));
    }

    /**
     * Fills sessions and others in place, taking features in config order. Each feature's matches
     * go under that feature's name as the group, so matching speakers from a feature named
     * "Speakers" appear under that heading. Attendees are added last, under the name
     * FakeAttendeeFeature gives.
     */
    private void find(AppStageConfig config, List<Attendee> attendees, HubSettings hubSettings, String query,
                      DataUtils.SortedData<Session> sessions, DataUtils.SortedData<Taggable> others) {
        for (Feature feature : config.data.features) {
            if (feature instanceof ScheduleFeature) {
                List<Session> found = matches(((ScheduleFeature) feature).sessions, query);
                // String.valueOf lets a null start time be compared as the text "null" instead of
                // throwing.
                Collections.sort(found, (first, second) ->
                        String.valueOf(first.startTime).compareTo(String.valueOf(second.startTime)));
                for (Session session : found) {
                    // A session with no start time falls under the schedule feature's name instead
                    // of a day heading.
                    sessions.add(session.startTime == null ? feature.name : DAY_FORMAT.format(session.startTime), session);
                }
            } else if (!(feature instanceof MapFeature)) {
                // speakers, exhibitors and sponsors; no places
                addAll(others, feature.name, matches(DataUtils.itemsOf(feature), query));
            }
        }
        // An attendee is kept when the hub shows precreated profiles, or when it is not
        // precreated, since isPrecreatedShowable returns !precreated.
        List<Attendee> shown = new ArrayList<>();
        for (Attendee attendee : attendees) {
            if (hubSettings.showPrecreatedProfiles || attendee.isPrecreatedShowable()) {
                shown.add(attendee);
            }
        }
        addAll(others, FakeAttendeeFeature.getFeatureName(hubSettings, getActivity()), matches(shown, query));
    }

    /**
     * A null item list counts as empty, and an item with a null title never matches. Only the
     * title is lowercased, not the query, so a query with capital letters finds nothing.
     */
    private static <T extends Taggable> List<T> matches(List<T> items, String query) {
        List<T> found = new ArrayList<>();
        for (T item : items == null ? Collections.<T>emptyList() : items) {
            if (item.getTitle() != null && item.getTitle().toLowerCase().contains(query)) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Adds every item to the one group, in list order.
     */
    private static void addAll(DataUtils.SortedData<Taggable> results, String group, List<? extends Taggable> items) {
        for (Taggable item : items) {
            results.add(group, item);
        }
    }

    /**
     * Sessions, speakers, exhibitors and sponsors open their own details screens. Any other
     * Taggable, which here means an attendee, opens an attendee profile by its id.
     */
    private static Fragment detailsOf(Taggable item) {
        if (item instanceof Session) {
            return SessionFragmentBuilder.newSessionFragment((Session) item);
        } else if (item instanceof Speaker) {
            return SpeakerDetailsFragmentBuilder.newSpeakerDetailsFragment((Speaker) item);
        } else if (item instanceof Exhibitor) {
            return ExhibitorDetailsFragmentBuilder.newExhibitorDetailsFragment((Exhibitor) item);
        } else if (item instanceof Sponsor) {
            return SponsorDetailsFragmentBuilder.newSponsorDetailsFragment((Sponsor) item);
        }
        return AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(item.getId());
    }
}
