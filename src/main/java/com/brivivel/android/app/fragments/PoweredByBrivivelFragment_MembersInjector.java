/*
 * Injects a PoweredByBrivivelFragment's fields in two steps. The BaseAppFragment injector first
 * fills the inherited fields, then a HoustonProvider and a ProfileReactiveDataset are taken from
 * their providers and assigned to the fragment. Callers get an instance through create and then
 * call injectMembers with the fragment.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PoweredByBrivivelFragment_MembersInjector
    implements MembersInjector<PoweredByBrivivelFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;

  public PoweredByBrivivelFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    // These asserts only run when assertions are enabled, so with them off a null provider only
    // fails later, with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(PoweredByBrivivelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so BaseAppFragment's state is in place before the
    // subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Whether get hands back a shared instance or a new one is decided by the provider's binding.
    instance.houstonProvider = mHoustonProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  public static MembersInjector<PoweredByBrivivelFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {
    return new PoweredByBrivivelFragment_MembersInjector(
        supertypeInjector, mHoustonProvider, mProfileReactiveDatasetProvider);
  }
}
