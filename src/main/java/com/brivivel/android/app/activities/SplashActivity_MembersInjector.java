/*
 * Injects a SplashActivity. It first runs the injector for AppCompatActivity, then sets the eight
 * annotated fields from their providers in the order the constructor takes them. The static create
 * factory takes the same arguments in the same order. The providers are held for the injector's
 * lifetime, so each injectMembers call asks every provider again.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Injector for the AppCompatActivity supertype; it runs before any of this class's fields are
   * set.
   */
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  /**
   * Feeds the activity's houstonProvider field; the field and this Provider share a name but not a
   * type.
   */
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<AccessManager> accessManagerProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;

  public SplashActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SharedPreferences> appPreferencesProvider) {  
    // These checks run only with Java assertions enabled. Without them, a null provider is stored
    // and fails later in injectMembers with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, then the fields in the order they are declared in SplashActivity.
    supertypeInjector.injectMembers(instance);
    // get() is called once per field per injection; whether the result is new or shared depends on
    // the provider's binding.
    instance.houstonProvider = houstonProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.accessManager = accessManagerProvider.get();
    // Set last; SplashActivity.onCreate reads it right after injection to check the install flag.
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static MembersInjector<SplashActivity> create(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<HoustonProvider> houstonProvider,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SharedPreferences> appPreferencesProvider) {  
    // Same arguments, in the same order, as the constructor.
    return new SplashActivity_MembersInjector(supertypeInjector, houstonProvider, socialProvider, keenHelperProvider, appMetadataHelperProvider, hubSettingsDatasetProvider, profileDatasetProvider, accessManagerProvider, appPreferencesProvider);
  }
}
