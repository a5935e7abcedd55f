package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapFiltersHelper;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Screen of a map feature, opened from the menu by its builder with the feature's id and name; the
 * component injects the config provider. It lists the feature's places, under a group filter when
 * the places fall in several groups; the model has no positions, so no map is drawn.
 */
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    String featureId;
    String featureName;
    @Inject HoustonProvider houstonProvider;

    /**
     * The arguments that open this screen for the given map, under the builder's keys.
     */
    static Bundle getMapFeatureBundle(MapFeature mapFeature) {
        Bundle bundle = new Bundle();
        // The keys must match MapFeatureFragmentBuilder's, or injectArguments throws on the
        // missing key.
        bundle.putString("featureId", mapFeature.id);
        bundle.putString("featureName", mapFeature.name);
        return bundle;
    }

    Observable<AppStageConfig> loadStageConfig() {
        return houstonProvider.getApplicationConfig();
    }

    /**
     * The map this screen shows as the config defines it: the map feature with this screen's id,
     * or null when the config has none.
     */
    MapFeature getMapOptions(AppStageConfig stageConfig) {
        // The first map feature with this id wins. A null featureId matches nothing, since
        // equals(null) is false.
        for (Feature feature : stageConfig.data.features) {
            if (feature instanceof MapFeature && feature.id.equals(featureId)) {
                return (MapFeature) feature;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is the container for the child list that the subscription below replaces into.
        FrameLayout places = new FrameLayout(getActivity());
        places.setId(R.id.map_places);
        return places;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // defer loads the config only on subscription, and first() keeps one config. cache()
        // shares that result, so the three zipped branches below cause one load, not three.
        Observable<MapFeature> map = Observable.defer(LoadStageConfigFunc.create(this))
                .map(MapOptionsFunc.create(this)).first().cache();
        // zip pairs one item from each branch: the feature, its places, and whether to filter
        // together with the unique groups.
        Observable<Triple<MapFeature, List<Place>, Pair<Boolean, ArrayList<Group>>>> shown = Observable.zip(map,
                map.map(feature -> feature.places),
                map.map(feature -> Pair.create(MapFiltersHelper.hasFilters(feature.places, feature, getActivity()),
                        MapFiltersHelper.getUniqueGroups(feature.places, feature, getActivity()))),
                TripleFunc.getInstance());
        // Delivered on the main thread for the fragment transaction. The subscription is dropped
        // with the view, so the callback never runs against a destroyed view.
        unsubscribeOnDestroyView(shown.observeOn(AndroidSchedulers.mainThread()).subscribe(triple -> {
            Bundle args = MapFeatureBundleFunc.getInstance().call(triple.first);
            // Copied into an ArrayList, which is Serializable, because the List itself need not
            // be.
            args.putSerializable(MapListFragment.ARG_PLACES, new ArrayList<>(triple.second));
            args.putSerializable(MapsFilteredListFragment.ARG_GROUPS, triple.third.second);
            // The filtered list is used only when hasFilters says the places call for it. Both
            // list kinds get the same arguments.
            Fragment list = triple.third.first ? new MapsFilteredListFragment() : new MapListFragment();
            list.setArguments(args);
            getChildFragmentManager().beginTransaction().replace(R.id.map_places, list).commit();
        }));
    }

    @Override
    public String getTitle(Context context) {
        // Null until injectArguments has copied featureName from the arguments.
        return featureName;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
