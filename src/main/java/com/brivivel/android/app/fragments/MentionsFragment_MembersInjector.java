/*
 * Holds the BaseAppFragment injector and the providers for the two MentionsFragment fields.
 * injectMembers runs the supertype injector, then assigns reactiveDataFacade and
 * hubSettingsDataset from fresh provider gets.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the MentionsFragment fields after those of its supertype.
 */
public final class MentionsFragment_MembersInjector implements MembersInjector<MentionsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;

  public MentionsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // These asserts check only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(MentionsFragment instance) {
    // A null fragment fails fast with NullPointerException before the supertype injector or any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injection throws, neither field below is assigned.
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
  }

  /**
   * A static factory that only forwards to the constructor and returns the interface type.
   */
  public static MembersInjector<MentionsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    return new MentionsFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider, mHubSettingsDatasetProvider);
  }
}
