/*
 * Fills the injectable field of a FeatureBriefcaseAdapter. injectMembers first has the supertype
 * injector fill inherited members, then sets mHoustonProvider from the supplied Provider, calling
 * get() again on each injection. create and the constructor both take these two dependencies, and
 * the constructor asserts that neither is null, a check that runs only when assertions are
 * enabled.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.brivivel.android.app.providers.HoustonProvider;

import javax.inject.Provider;

public final class FeatureBriefcaseAdapter_MembersInjector implements MembersInjector<FeatureBriefcaseAdapter> {
  private final MembersInjector<RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder>> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;

  public FeatureBriefcaseAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder>> supertypeInjector, Provider<HoustonProvider> houstonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(FeatureBriefcaseAdapter instance) {
    // A null target fails at once with a NullPointerException, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance.mHoustonProvider = houstonProvider.get();
  }

  public static MembersInjector<FeatureBriefcaseAdapter> create(
      MembersInjector<RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder>> supertypeInjector, Provider<HoustonProvider> houstonProvider) {
    return new FeatureBriefcaseAdapter_MembersInjector(supertypeInjector, houstonProvider);
  }
}
