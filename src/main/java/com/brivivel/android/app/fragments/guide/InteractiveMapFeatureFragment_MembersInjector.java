/*
 * Fills the injectable fields of an InteractiveMapFeatureFragment. The constructor or create takes
 * an injector for the BaseAppFragment part and a HoustonProvider provider. injectMembers then runs
 * the base injector before it writes houstonProvider, so the inherited fields are set first.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of InteractiveMapFeatureFragment.
 */
public final class InteractiveMapFeatureFragment_MembersInjector implements MembersInjector<InteractiveMapFeatureFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;

  /**
   * These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
   * stored and fails later, inside injectMembers.
   */
  public InteractiveMapFeatureFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HoustonProvider> houstonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(InteractiveMapFeatureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Asks the provider for a fresh get() on every injection rather than caching one value in this
    // injector.
    instance.houstonProvider = houstonProvider.get();
  }

  public static MembersInjector<InteractiveMapFeatureFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HoustonProvider> houstonProvider) {
    return new InteractiveMapFeatureFragment_MembersInjector(supertypeInjector, houstonProvider);
  }
}
