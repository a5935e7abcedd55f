/*
 * Shows the event's bookmarks in a RecyclerView through a FavoritesAdapter. The attendee updates,
 * hub settings and briefcase are combined into a FakeAttendeeFeature. Each new combination
 * refreshes the bookmarks and is handed to the adapter, which then gives the row to scroll to.
 * onStart asks both datasets for fresh data, and the answers reach the subscription that
 * onViewCreated set up earlier.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.bookmarks.FavoritesAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import javax.inject.Inject;

import rx.Observable;

/**
 * The user's bookmarks of the event, per feature, scrolled to the feature that the "featureId"
 * argument names; shown again when the briefcase changes.
 */
public class FavoritesFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject KeenHelper keenHelper;
    @Inject HoustonProvider houstonProvider;
    @Inject AttendeesReactiveDataset attendeesDataset;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject AppMetadataHelper appMetadataHelper;
    @Inject BriefcaseHelper briefcaseHelper;
    @Inject BookmarkController bookmarkController;
    @Inject SessionReminderController reminderController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain RecyclerView with no layout id, so BaseFragment inflates and binds nothing. The
        // layout manager and adapter are set in onViewCreated.
        RecyclerView list = new RecyclerView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        FavoritesAdapter adapter = new FavoritesAdapter();
        // The adapter has injected members of its own, filled from the same activity component as
        // this fragment.
        getBaseActivity().getAppStageComponent().inject(adapter);
        ((RecyclerView) view).setLayoutManager(layout);
        ((RecyclerView) view).setAdapter(adapter);
        // The three sources must each emit once before anything shows. After that, any change
        // builds a new FakeAttendeeFeature, reading getActivity at that moment.
        unsubscribeOnDestroyView(Observable.combineLatest(attendeesDataset.getUpdatesAttendees(), hubSettingsDataset.getUpdates(),
                briefcaseHelper.getBriefcaseObservable(),
                (attendees, hubSettings, briefcases) -> new FakeAttendeeFeature(attendees, hubSettings, getActivity()))
                .switchMap(attendees -> {
                    bookmarkController.updateBookmarks();
                    // The featureId argument picks the feature that the emitted start position
                    // refers to.
                    return adapter.show(attendees, bookmarkController, getArguments().getString("featureId"));
                })
                .subscribe(start -> layout.scrollToPositionWithOffset(Math.max(start, 0), 0)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after onViewCreated, so the refreshed attendees arrive through the
        // subscription already made there.
        attendeesDataset.updateAttendees();
        // an event's stage opened from outside the event has not loaded its hub settings yet
        hubSettingsDataset.update();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
