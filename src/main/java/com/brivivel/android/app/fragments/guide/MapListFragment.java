/*
 * Builds a plain white ListView of place names from a serialized list of places in the arguments.
 * Row i shows the name of places[i], so a tapped position indexes straight back into the same
 * list. The tap switches the activity's content to a PlaceFragment for that place. Besides
 * ARG_PLACES, the arguments must hold the map's "featureName", the same key the interactive map
 * builder writes.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.BookmarkController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * List of a map's places by name, given the map feature's bundle and the places under
 * {@link #ARG_PLACES}; a tap opens a place. The component injects the Keen helper and bookmark
 * controller.
 */
public class MapListFragment extends BaseAppFragment implements AppStageInjectable {
    public static final String ARG_PLACES = "MapListFragment.ARG_PLACES";

    @Inject KeenHelper keenHelper;
    @Inject BookmarkController bookmarkController;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments holding a List of Place under ARG_PLACES. A missing list is null and
        // makes the loop below throw, while an empty list gives an empty view.
        List<Place> places = (List<Place>) getArguments().getSerializable(ARG_PLACES);
        List<String> names = new ArrayList<>();
        for (Place place : places) {
            names.add(place.name);
        }
        // The list view is created in code, so no layout resource is inflated and container is not
        // used.
        ListView list = new ListView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        // Example: with places [Hall A, Hall B], a tap at position 1 opens Hall B. The title is
        // read again from the arguments at tap time.
        list.setOnItemClickListener((parent, row, position, id) -> getBaseActivity().switchContent(
                PlaceFragment.newInstance(getArguments().getString("featureName"), places.get(position))));
        return list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
