/*
 * Sets the SharedPreferences and HoustonProvider fields of a SchedulePagerFragment from two
 * Providers held since construction.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of SchedulePagerFragment.
 */
public final class SchedulePagerFragment_MembersInjector implements MembersInjector<SchedulePagerFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<HoustonProvider> houstonProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public SchedulePagerFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HoustonProvider> houstonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {
    // A null fragment throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the base injector throws, neither field below is set. Each get() runs again on every
    // call, so any sharing of instances follows the Provider bindings.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.houstonProvider = houstonProvider.get();
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<SchedulePagerFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HoustonProvider> houstonProvider) {
    return new SchedulePagerFragment_MembersInjector(supertypeInjector,
        preferencesProvider,
        houstonProvider);
  }
}
