/*
 * Holds one Provider per injected field of the fragment plus the injector for BaseAppFragment, and
 * fills a fragment's fields from them when injectMembers runs. Each injection asks every provider
 * again, so whether two fragments share an object depends on the provider itself. create is a
 * static factory that passes its arguments unchanged to the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the FavoritesNotesByEventFragment fields after those of its supertype.
 */
public final class FavoritesNotesByEventFragment_MembersInjector implements MembersInjector<FavoritesNotesByEventFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  /**
   * This value is unboxed when assigned to the primitive isSingle field, so a provider returning
   * null would throw NullPointerException during injection.
   */
  private final Provider<Boolean> isSingleProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;

  /**
   * Parameters bind by position, and create passes them in this same sequence, so a reorder here
   * must be mirrored there.
   */
  public FavoritesNotesByEventFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // Assert statements check only when the JVM enables assertions; with them off, a null provider
    // is stored and the failure comes later, at its get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(FavoritesNotesByEventFragment instance) {
    // A null fragment is rejected with NullPointerException before the supertype injector or any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();
    instance.isSingle = isSingleProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
  }

  /**
   * Returns the MembersInjector interface type, so callers need not depend on this concrete class.
   */
  public static MembersInjector<FavoritesNotesByEventFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    return new FavoritesNotesByEventFragment_MembersInjector(supertypeInjector, appIdProvider, isSingleProvider, mBriefcaseHelperProvider, mReactiveDataFacadeProvider, mAppMetadataHelperProvider, mProfileDatasetProvider, mHubSettingsDatasetProvider);
  }
}
