/*
 * Shows the sessions passed to newInstance as a RecyclerView built in code, not inflated from a
 * layout. The list travels in the fragment's arguments, so onCreateView reads it back each time
 * the view is made, including after the fragment is recreated from saved state.
 */
package com.brivivel.android.app.fragments.schedule;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.guide.schedule.ScheduleSessionsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One day of the schedule: the given sessions by start under the names of their tracks; a tap
 * opens a session. The component injects the session reminder controller and Keen helper.
 */
public class DayFragment extends BaseAppFragment implements AppStageInjectable {
    private static final String ARG_SESSIONS = "DayFragment.ARG_SESSIONS";

    @Inject SessionReminderController reminderController;
    @Inject KeenHelper keenHelper;

    /**
     * The arguments take an ArrayList of Parcelables, so any List is copied into one; a null list
     * throws here.
     */
    public static DayFragment newInstance(List<Session> sessions) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_SESSIONS, new ArrayList<>(sessions));
        DayFragment fragment = new DayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<Session> sessions = getArguments().getParcelableArrayList(ARG_SESSIONS);
        ScheduleSessionsAdapter adapter = new ScheduleSessionsAdapter(getActivity(), reminderController);
        // The grouping key is the name of the first track in each session's track list; any
        // further tracks of a session play no part in the grouping.
        adapter.setItems(DataUtils.sortSessions(sessions, session -> session.getTrackList(getActivity()).get(0).name));
        // A tap replaces the current content with a SessionFragment made by
        // SessionFragmentBuilder, which carries the tapped session in its arguments.
        adapter.itemClickListener = session -> getBaseActivity().switchContent(SessionFragmentBuilder.newSessionFragment(session));
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
