/*
 * Fills a LoginFragment's injected fields as a Dagger MembersInjector. The BaseLoginFragment
 * injector runs first, then houstonProvider and hubSettingsReactiveDataset are each set from their
 * own Provider, read again on every injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseLoginFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  public LoginFragment_MembersInjector(MembersInjector<BaseLoginFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {  
    // Java asserts, so these null checks only run with assertions enabled; otherwise a null
    // argument is stored and surfaces as a NullPointerException on its first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProvider.get();
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<LoginFragment> create(MembersInjector<BaseLoginFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {  
      return new LoginFragment_MembersInjector(supertypeInjector, houstonProvider, hubSettingsReactiveDatasetProvider);
  }
}
