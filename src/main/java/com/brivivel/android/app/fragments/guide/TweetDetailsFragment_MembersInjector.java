/*
 * Fills the one injectable field of a TweetDetailsFragment. injectMembers rejects a null instance,
 * runs the BaseAppFragment injector for inherited fields, then sets hubSettingsDataset from its
 * provider. create is a static form of the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of TweetDetailsFragment.
 */
public final class TweetDetailsFragment_MembersInjector implements MembersInjector<TweetDetailsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  /**
   * The null checks are asserts, active only when assertions are enabled.
   */
  public TweetDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(TweetDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the dataset field, the same order as the other injectors
    // here.
    supertypeInjector.injectMembers(instance);
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<TweetDetailsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new TweetDetailsFragment_MembersInjector(supertypeInjector, hubSettingsDatasetProvider);
  }
}
