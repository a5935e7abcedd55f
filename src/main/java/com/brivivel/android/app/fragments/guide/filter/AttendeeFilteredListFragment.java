/*
 * Shows attendees in a RecyclerView, recomputed whenever the attendee list, the hub settings or
 * the search text emits. combineLatest waits until each source has emitted once, then on the main
 * thread rebuilds the shown list from scratch. The filter screen writes filterData back into this
 * fragment, and myBadgeId excludes one badge; both are read at each emission rather than observed.
 * The hub settings also decide whether precreated profiles pass and whether the position and
 * company columns show.
 */
package com.brivivel.android.app.fragments.guide.filter;


import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Attendees matching a filter, opened by its builder; the component injects the Keen helper, data
 * facade, bookmark controller, badge tags, hub settings and config provider. Its Filter item opens
 * the filter screen, which sets the filter data; a tap on a row opens the attendee's profile.
 */
public class AttendeeFilteredListFragment extends SearchableFragment implements AppStageInjectable {
    @Inject KeenHelper keenHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BookmarkController bookmarkController;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject HoustonProvider houstonProvider;

    /**
     * Null means no filter; AttendeeFilterFragment sets it on Apply.
     */
    AttendeeFilterData filterData;
    boolean isSelector;
    /**
     * Badge id left out of the list; while null, no attendee is excluded, because equals against
     * null is false.
     */
    String myBadgeId;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_filtered_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AttendeeAdapter adapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        // A tap on a row replaces the content with that attendee's profile, looked up by attendee
        // id.
        adapter.setOnItemClickListener(attendee -> getBaseActivity()
                .switchContent(AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(attendee.id)));
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        // searchObs comes from SearchableFragment; combineLatest emits nothing until it and both
        // datasets have each emitted at least once.
        unsubscribeOnDestroyView(Observable.combineLatest(reactiveDataFacade.getAttendeeAllUpdates(), hubSettingsDataset.getUpdates(),
                searchObs, Triple::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    HubSettings hubSettings = triple.second;
                    String query = triple.third;
                    // the attendees of the full list, less my own badge, that the filter passes
                    // and whose name holds the query
                    List<Attendee> attendees = new ArrayList<>();
                    for (Attendee attendee : triple.first) {
                        String name = attendee.badge.attrs.name;
                        // TextUtils.isEmpty comes first, so toLowerCase below never sees a null
                        // name; matching lowercases only the name, e.g. name 'Ann Lee' matches
                        // query 'lee' but not 'Lee'.
                        if (!TextUtils.isEmpty(name) && !attendee.isBanned()
                                && (hubSettings.showPrecreatedProfiles || attendee.isPrecreatedShowable())
                                && !attendee.badge.id.equals(myBadgeId)
                                && (filterData == null || filterData.filter(attendee))
                                && (query == null || name.toLowerCase().contains(query))) {
                            attendees.add(attendee);
                        }
                    }
                    adapter.showPosition(!hubSettings.hideProfilePosition);
                    adapter.showCompany(!hubSettings.hideProfileCompany);
                    adapter.setItems(attendees);
                    // Switches to the empty state when no attendee passes.
                    setHasContent(!attendees.isEmpty());
                }));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the Filter action at runtime, shown in the action bar when there is room.
        menu.add(Menu.NONE, R.id.menu_filter_item, Menu.NONE, R.string.filter)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_filter_item) {
            return super.onOptionsItemSelected(item);
        }
        AttendeeFilterFragment filter = new AttendeeFilterFragment();
        // The target ties the filter screen back to this instance, whose badge tags it reads and
        // whose filterData it writes on Apply.
        filter.setTargetFragment(this, 0);
        getBaseActivity().switchContent(filter);
        return true;
    }
}
