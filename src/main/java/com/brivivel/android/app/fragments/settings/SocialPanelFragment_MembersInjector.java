/*
 * Assigns the five @Inject fields of a SocialPanelFragment from providers, after running the
 * BaseAppFragment injector on the same instance. The providers arrive once, through the
 * constructor or the static create factory. They are reused for every later injectMembers call,
 * and each call asks every provider for a value again.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the SocialPanelFragment fields after those of its supertype.
 */
public final class SocialPanelFragment_MembersInjector implements MembersInjector<SocialPanelFragment> {
  /**
   * Handles the inherited fields; its injectMembers runs before any field of this class is set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<ObjectMapper> mObjectMapperProvider;
  private final Provider<SocialProvider> mSocialProvider;

  public SocialPanelFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<SocialProvider> mSocialProvider) {
    // Checked only when assertions are enabled; otherwise nulls are stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(SocialPanelFragment instance) {
    // Guards against null before the supertype injector or any assignment runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first; a throw there leaves all five fields below unassigned.
    supertypeInjector.injectMembers(instance);
    // Assignments follow declaration order; adding a field means adding a provider to the
    // constructor and to create, plus a line here.
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
    instance.socialProvider = mSocialProvider.get();
  }

  /**
   * Same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<SocialPanelFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<SocialProvider> mSocialProvider) {
    return new SocialPanelFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider, mProfileDatasetProvider, mHubSettingsDatasetProvider, mObjectMapperProvider, mSocialProvider);
  }
}
