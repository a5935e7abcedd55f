/*
 * Fills a MapFeatureFragment's injected fields as a Dagger MembersInjector: the BaseAppFragment
 * injector runs first, then the fragment's houstonProvider field is set from the stored Provider.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFeatureFragment_MembersInjector implements MembersInjector<MapFeatureFragment> {
    private final MembersInjector<BaseAppFragment> supertypeInjector;
    private final Provider<HoustonProvider> mHoustonProvider;

    public MapFeatureFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HoustonProvider> mHoustonProvider) {
        // These null checks are Java asserts, so they only run when assertions are enabled;
        // otherwise a null argument is stored and fails on its first use in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mHoustonProvider != null;
        this.mHoustonProvider = mHoustonProvider;
    }

    @Override
    public void injectMembers(MapFeatureFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        instance.houstonProvider = mHoustonProvider.get();
    }

    public static MembersInjector<MapFeatureFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HoustonProvider> mHoustonProvider) {
        return new MapFeatureFragment_MembersInjector(supertypeInjector, mHoustonProvider);
    }
}
