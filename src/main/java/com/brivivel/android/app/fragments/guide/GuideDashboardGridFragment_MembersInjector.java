/*
 * Injects a GuideDashboardGridFragment. The BaseAppFragment injector fills the inherited fields,
 * then three stored providers supply houstonProvider, keenHelper and appMetadataHelper in that
 * order. The providers are kept rather than their values, so every injectMembers call asks each of
 * them again.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of GuideDashboardGridFragment.
 */
public final class GuideDashboardGridFragment_MembersInjector implements MembersInjector<GuideDashboardGridFragment> {
  /**
   * Typed to BaseAppFragment, so it covers only fields declared there.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public GuideDashboardGridFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Java asserts run only with assertions enabled. Otherwise a null provider is stored and fails
    // at its get call during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public void injectMembers(GuideDashboardGridFragment instance) {
    // Null is rejected before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // If a get throws, fields assigned earlier keep their new values and later ones are left as
    // they were.
    instance.houstonProvider = houstonProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  /**
   * Static factory passing its arguments to the constructor unchanged.
   */
  public static MembersInjector<GuideDashboardGridFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new GuideDashboardGridFragment_MembersInjector(supertypeInjector,
        houstonProvider,
        keenHelperProvider,
        appMetadataHelperProvider);
  }
}
