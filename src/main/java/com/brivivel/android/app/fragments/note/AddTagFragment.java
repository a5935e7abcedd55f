/*
 * Merges three streams into one tag list with combineLatest: the app config, the attendees and the
 * hub settings. Nothing shows until each stream has emitted once. After that, any new emission
 * rebuilds both groups from scratch and hands them to the adapter on the main thread. A pick
 * travels back through the target-fragment link, which must point at a NewNoteFragment. The
 * subscription is released when the view is destroyed.
 */
package com.brivivel.android.app.fragments.note;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.guide.schedule.SearchSessionAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.model.briefcase.notes.ObjectTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Picks a tag for a note, opened by its builder with the app and event ids: the event's sessions by
 * day, then its speakers, exhibitors, sponsors, places and attendees under their feature's name; a
 * tap hands the item as the tag to the target NewNoteFragment and goes back to it. The component
 * injects the briefcase event id, bookmark and reminder controllers, config, attendees and hub
 * settings.
 */
public class AddTagFragment extends BaseAppFragment implements AppStageInjectable {
    @Named("briefcaseEventId") @Inject String briefcaseEventId;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;
    @Inject HoustonProvider houstonProvider;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    String appId;
    String eventId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is a bare RecyclerView built in code; onViewCreated casts the view back to
        // RecyclerView to attach the adapter, so changing the root type breaks that cast.
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setBackgroundColor(Color.WHITE);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchSessionAdapter adapter = new SearchSessionAdapter(getActivity(), reminderController);
        // getTargetFragment is cast to NewNoteFragment, so opening this screen without that target
        // set throws on the first tap. The tag is stored before the pop, so it is already in place
        // once the note screen is back.
        adapter.itemClickListener = item -> {
            ObjectTag tag = new ObjectTag();
            tag.object = item;
            ((NewNoteFragment) getTargetFragment()).tag = tag;
            getFragmentManager().popBackStack();
        };
        ((RecyclerView) view).setAdapter(adapter);
        // Example: a feature of 3 sessions, a feature of 2 speakers and 4 attendees give a
        // sessions list of 3 and six other entries. Two of them sit under the speakers feature's
        // name and four under the attendee feature's name.
        unsubscribeOnDestroyView(Observable.combineLatest(houstonProvider.getApplicationConfig(), attendeesDataset.getUpdatesAttendees(),
                hubSettingsDataset.getUpdates(), (config, attendees, hubSettings) -> {
                    List<Session> sessions = new ArrayList<>();
                    DataUtils.SortedData<Taggable> others = new DataUtils.SortedData<>();
                    for (Feature feature : config.data.features) {
                        for (Taggable item : DataUtils.itemsOf(feature)) {
                            if (item instanceof Session) {
                                sessions.add((Session) item);
                            } else {
                                others.add(feature.name, item);
                            }
                        }
                    }
                    // Attendees come from their own dataset rather than from the config's
                    // features, so they are wrapped here to be grouped under that wrapper's name
                    // like the rest.
                    FakeAttendeeFeature people = new FakeAttendeeFeature(attendees, hubSettings, getActivity());
                    for (Taggable attendee : people.getTaggableItems()) {
                        others.add(people.name, attendee);
                    }
                    // Sessions are keyed by their start time formatted with the schedule's day
                    // format, so sessions on the same calendar day share one key.
                    return Pair.create(DataUtils.sortSessions(sessions,
                            session -> SchedulePagerFragment.DAY_FORMAT.format(session.startTime)), others);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> adapter.setResults(tags.first, tags.second)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for a fresh attendee list on every start, which can feed a new emission into the
        // combined stream while the view is alive.
        attendeesDataset.updateAttendees();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
