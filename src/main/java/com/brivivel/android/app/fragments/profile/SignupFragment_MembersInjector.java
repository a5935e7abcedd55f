/*
 * Fills a SignupFragment's injected fields as a Dagger MembersInjector. Base-class fields come
 * first through the BaseLoginFragment injector, then houstonProvider, appMetadataHelper and
 * hubSettingsReactiveDataset are each set from a Provider on every injectMembers call. It takes
 * the same supertype injector type as LoginFragment_MembersInjector, since both fragments extend
 * BaseLoginFragment.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  private final MembersInjector<BaseLoginFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  public SignupFragment_MembersInjector(MembersInjector<BaseLoginFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {  
    // Asserts only run with assertions enabled; with them off a null argument is kept and fails on
    // its first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Rejects a null fragment before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, then the three own fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Static factory mirroring the constructor's four arguments.
   */
  public static MembersInjector<SignupFragment> create(MembersInjector<BaseLoginFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {  
      return new SignupFragment_MembersInjector(supertypeInjector, houstonProvider, appMetadataHelperProvider, hubSettingsReactiveDatasetProvider);
  }
}
