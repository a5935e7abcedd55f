package com.brivivel.android.app.fragments.maps;

import android.util.Pair;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.utils.Triple;

import java.util.List;

import rx.functions.Func3;

/**
 * Stateless zipper that packs a MapFeature, a List and a Pair into one Triple; wrong argument
 * types throw ClassCastException.
 */
final class TripleFunc implements Func3 {

    private static final TripleFunc INSTANCE = new TripleFunc();

    private TripleFunc() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object mapFeature, Object list, Object pair) {
        return Triple.create((MapFeature) mapFeature, (List) list, (Pair) pair);
    }
}
