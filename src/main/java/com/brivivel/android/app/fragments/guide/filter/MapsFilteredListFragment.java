/*
 * Reads the places and groups from its arguments and fills a spinner with an all-places entry
 * followed by one entry per group name. On each selection it builds a fresh MapListFragment for
 * the matching places inside R.id.map_places. The child gets a copy of this fragment's arguments
 * with only the places replaced, so every other argument passes through unchanged.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Map places filtered by group: given the map feature's bundle with its places and the groups
 * under {@link #ARG_GROUPS}, a filter offers all places or one group's, listed by a
 * {@link MapListFragment}. The component injects the Keen helper, data facade and bookmark
 * controller.
 */
public class MapsFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    public static final String ARG_GROUPS = "MapsFilteredListFragment.ARG_GROUPS";

    @Inject KeenHelper keenHelper;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject BookmarkController bookmarkController;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maps_filtered_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists must be present in the arguments; a missing groups list throws in the loop
        // below.
        List<Place> places = (List<Place>) getArguments().getSerializable(MapListFragment.ARG_PLACES);
        List<Group> groups = (List<Group>) getArguments().getSerializable(ARG_GROUPS);
        List<String> names = new ArrayList<>();
        // Spinner position 0 is the all-places entry, so group i sits at position i + 1.
        names.add(getString(R.string.all_places));
        for (Group group : groups) {
            names.add(group.name);
        }
        Spinner filter = (Spinner) view.findViewById(R.id.map_group_filter);
        filter.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
        filter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                ArrayList<Place> shown = new ArrayList<>();
                for (Place place : places) {
                    // Position 0 keeps every place; otherwise groups.get(position - 1) undoes the
                    // offset, so position 2 picks the second group. A place whose group id is null
                    // throws here.
                    if (position == 0 || place.getGroupId().equals(groups.get(position - 1).id)) {
                        shown.add(place);
                    }
                }
                // Copies the arguments so that this fragment's own bundle keeps the full places
                // list for later selections and recreation.
                Bundle args = new Bundle(getArguments());
                args.putSerializable(MapListFragment.ARG_PLACES, shown);
                MapListFragment list = new MapListFragment();
                list.setArguments(args);
                // Replacing rather than adding keeps a single list in the container; the spinner's
                // first selection callback builds the initial list.
                getChildFragmentManager().beginTransaction().replace(R.id.map_places, list).commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
