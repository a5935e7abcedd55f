/*
 * Fills the injected fields of a TwitterQueryFragment from four providers, after running the
 * injector for BaseAppFragment on the same instance. create and the constructor both capture the
 * providers once. Each injectMembers call then runs the supertype injector and asks every provider
 * for one value, assigning them in field order.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of TwitterQueryFragment.
 */
public final class TwitterQueryFragment_MembersInjector implements MembersInjector<TwitterQueryFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<HoustonProvider> houstonProvider;

  public TwitterQueryFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HoustonProvider> houstonProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(TwitterQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are filled before this class's own, so base-class fields are in place
    // when the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Each get is made anew on every call; whether two fragments receive the same object depends
    // on the provider's scope.
    instance.flowUtils = flowUtilsProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.houstonProvider = houstonProvider.get();
  }

  public static MembersInjector<TwitterQueryFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HoustonProvider> houstonProvider) {
    return new TwitterQueryFragment_MembersInjector(supertypeInjector,
        flowUtilsProvider,
        profileDatasetProvider,
        appMetadataHelperProvider,
        houstonProvider);
  }
}
