/*
 * Shows one place from a map. newInstance stores the map's name and the serialized Place in the
 * arguments. onViewCreated reads the place back and fills the name and description views of
 * fragment_place. getTitle reads the name back to title the screen.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import javax.inject.Inject;

/**
 * Details of a map place: its name and description, under the map's name; the component injects
 * the guide action button controller.
 */
public class PlaceFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Both keys carry the class name as a prefix, so they differ from the plain "featureName" key
     * used by the interactive map fragments.
     */
    private static final String ARG_FEATURE_NAME = "PlaceFragment.ARG_FEATURE_NAME";
    private static final String ARG_PLACE = "PlaceFragment.ARG_PLACE";

    @Inject GuideActionFabController guideActionFabController;

    /**
     * The place goes in through putSerializable, so Place must be Serializable. The fragment then
     * holds its own data and needs no lookup when it is recreated from its arguments.
     */
    public static PlaceFragment newInstance(String featureName, Place place) {
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_NAME, featureName);
        args.putSerializable(ARG_PLACE, place);
        PlaceFragment fragment = new PlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first. The place is then read from the arguments; if it is absent,
        // place is null and the next line throws.
        super.onViewCreated(view, savedInstanceState);
        Place place = (Place) getArguments().getSerializable(ARG_PLACE);
        ((TextView) view.findViewById(R.id.place_name)).setText(place.name);
        ((TextView) view.findViewById(R.id.place_description)).setText(place.description);
    }

    @Override
    public String getTitle(Context context) {
        // Returns whatever map name was passed to newInstance, which may be null.
        return getArguments().getString(ARG_FEATURE_NAME);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
