/*
 * Supplies one shared Func3 that bundles a map feature, its place list and the filter pair into a
 * Triple, the shape an Rx zip or combineLatest combiner takes.
 */
package com.brivivel.android.app.fragments.maps;

import android.util.Pair;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Triple;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func3;

/**
 * Stateless zipper that packs a MapFeature, its places and the pair of its filter flag and groups
 * into one Triple.
 */
final class TripleFunc implements Func3<MapFeature, List<Place>, Pair<Boolean, ArrayList<Group>>,
        Triple<MapFeature, List<Place>, Pair<Boolean, ArrayList<Group>>>> {

    /**
     * A single instance serves every caller, which works because the function holds no state.
     */
    private static final TripleFunc INSTANCE = new TripleFunc();

    private TripleFunc() {
    }

    public static Func3<MapFeature, List<Place>, Pair<Boolean, ArrayList<Group>>,
            Triple<MapFeature, List<Place>, Pair<Boolean, ArrayList<Group>>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Triple<MapFeature, List<Place>, Pair<Boolean, ArrayList<Group>>> call(MapFeature mapFeature,
            List<Place> places, Pair<Boolean, ArrayList<Group>> filters) {
        // The arguments go into the Triple unchanged, in the order received.
        return Triple.create(mapFeature, places, filters);
    }
}
