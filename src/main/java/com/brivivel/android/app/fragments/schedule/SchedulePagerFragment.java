/*
 * Finds the schedule feature whose id equals featureId in the application config and shows its
 * sessions as one pager page per day. The track spinner is the only place the pages change: its
 * listener filters the feature's sessions by the chosen track, regroups them by day label into the
 * days field and tells the pager to rebuild. The pager adapter reads days on every call, and both
 * the listener and the config result run on the main thread.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Schedule of a schedule feature, opened from the menu by its builder with the feature's id
 * and name; the component injects the preferences and the config provider. One page a day;
 * when the sessions run in several tracks, a filter above the pages shows one track's.
 */
public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable {
    /** The name of a day, on the pages and over a speaker's sessions. */
    public static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("EEE, MMM d");

    /**
     * Written by SchedulePagerFragmentBuilder.injectArguments from the featureId and featureName
     * arguments.
     */
    String featureId;
    String featureName;
    @Inject SharedPreferences preferences;
    @Inject HoustonProvider houstonProvider;
    /**
     * Starts empty, so the pager shows no pages until the config arrives and the first filter pass
     * runs.
     */
    private DataUtils.SortedData<Session> days = new DataUtils.SortedData<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        Spinner filter = (Spinner) view.findViewById(R.id.track_filter);
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return days.groups.size();
            }

            @Override
            public Fragment getItem(int position) {
                // groups holds the day labels in page order and data maps each label to its
                // sessions; a new DayFragment gets a copy of that day's list.
                return DayFragment.newInstance(days.data.get(days.groups.get(position)));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return days.groups.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // the days change with the filter: each page is made again
                return POSITION_NONE;
            }
        });
        // first(...) emits only the first feature whose id matches, and the cast expects that
        // feature to be a ScheduleFeature.
        unsubscribeOnDestroyView(houstonProvider.getApplicationConfig()
                .flatMap(config -> Observable.from(config.data.features).first(feature -> featureId.equals(feature.id)))
                .cast(ScheduleFeature.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feature -> {
                    // Tracks are listed only when ScheduleFiltersHelper reports filters; otherwise
                    // the list is empty and the spinner is hidden.
                    List<Track> tracks = ScheduleFiltersHelper.hasFilters(feature.sessions, feature, getActivity())
                            ? ScheduleFiltersHelper.getUniqueTracks(feature.sessions, feature, getActivity())
                            : Collections.emptyList();
                    List<String> names = new ArrayList<>();
                    // The all-tracks entry takes position 0, so track i of the list sits at
                    // spinner position i + 1.
                    names.add(getString(R.string.all_tracks));
                    for (Track track : tracks) {
                        names.add(track.name);
                    }
                    filter.setVisibility(tracks.isEmpty() ? View.GONE : View.VISIBLE);
                    filter.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
                    filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                            List<Session> shown = new ArrayList<>();
                            for (Session session : feature.sessions) {
                                for (Track track : session.getTrackList(getActivity())) {
                                    // Position 0 accepts any session with at least one track; for
                                    // position 3 the chosen track is tracks.get(2), matched by id.
                                    // A session with an empty track list is never shown, even at
                                    // position 0.
                                    if (position == 0 || track.id.equals(tracks.get(position - 1).id)) {
                                        shown.add(session);
                                        // Stops at the first matching track, so a session with two
                                        // matching tracks is still added only once.
                                        break;
                                    }
                                }
                            }
                            // The filtered sessions are regrouped by their DAY_FORMAT label, and
                            // the field is replaced rather than edited, so the adapter reads the
                            // new days on its next call.
                            days = DataUtils.sortSessions(shown, session -> DAY_FORMAT.format(session.startTime));
                            // Because getItemPosition returns POSITION_NONE, this drops every page
                            // and calls getItem again, even for days that did not change.
                            pager.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // Runs the filter by hand for the current selection, so the pages fill as soon
                    // as the config arrives; the item view passed is null, and the listener never
                    // reads it.
                    filter.getOnItemSelectedListener().onItemSelected(filter, null, filter.getSelectedItemPosition(), 0);
                }));
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
