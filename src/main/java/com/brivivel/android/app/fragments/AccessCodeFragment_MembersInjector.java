/*
 * Fills an AccessCodeFragment's injected fields: it first runs the BaseAppFragment injector, then
 * sets the hub settings dataset, profile dataset, metadata helper and HoustonProvider, each from
 * its own provider. The providers are held from construction and get is called on each one at
 * every injection, so whether two fragments share an instance depends on the provider, not on this
 * class.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the AccessCodeFragment fields after those of its supertype.
 */
public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;

  public AccessCodeFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<HoustonProvider> mHoustonProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null is
    // stored and surfaces as a NullPointerException at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled first, then this class's in declaration order; if any
    // provider throws, the fields after it stay unset.
    supertypeInjector.injectMembers(instance);
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  /**
   * Static entry point that only calls the constructor, with the same checks.
   */
  public static MembersInjector<AccessCodeFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<HoustonProvider> mHoustonProvider) {
    return new AccessCodeFragment_MembersInjector(supertypeInjector, mHubSettingsDatasetProvider, mProfileDatasetProvider, mAppMetadataHelperProvider, mHoustonProvider);
  }
}
