/*
 * Fills the four injected fields of a BaseMainActivity after the injector of BaseMainWtfActivity
 * has filled the inherited ones. Each field gets whatever its Provider returns at the moment of
 * injection. The create factory and the constructor take the same providers in the same order, and
 * injectMembers keeps that order: supertype first, then the fields declared in BaseMainActivity.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
  /**
   * Injector for the fields declared in BaseMainWtfActivity and above; it runs before this class's
   * own fields are set.
   */
  private final MembersInjector<BaseMainWtfActivity> supertypeInjector;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public BaseMainActivity_MembersInjector(MembersInjector<BaseMainWtfActivity> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(BaseMainActivity instance) {
    // A null activity fails at once, before any supertype field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so the fields declared higher in the hierarchy, such as BaseAppActivity's,
    // are set before these.
    supertypeInjector.injectMembers(instance);
    // get() is called once per field per injection; whether it hands back a new or a shared object
    // depends on the provider's binding.
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<BaseMainActivity> create(MembersInjector<BaseMainWtfActivity> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    return new BaseMainActivity_MembersInjector(supertypeInjector, appMetadataHelperProvider, socialProvider, profileDatasetProvider, hubSettingsDatasetProvider);
  }
}
