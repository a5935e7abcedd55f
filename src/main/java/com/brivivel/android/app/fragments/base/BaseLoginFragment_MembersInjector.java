/*
 * Sets the eight injected fields of a BaseLoginFragment in the form of Dagger's MembersInjector.
 * The BaseAppFragment injector runs first, then each field is assigned from its own provider in
 * declaration order. Nothing is cached here, so injecting one fragment makes one get call per
 * provider. One instance, built with all providers through the constructor or create, can inject
 * any number of fragments, each in a single call.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  /**
   * This handles what BaseAppFragment and its ancestors declare; BaseLoginFragment's own fields
   * are set only after it returns.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> profileProvider;
  private final Provider<EventTuplesReactiveDataset> eventTuplesDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<AccessManager> tokenStorageProvider;
  private final Provider<String> appIdProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public BaseLoginFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> profileProvider,
      Provider<EventTuplesReactiveDataset> eventTuplesDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<AccessManager> tokenStorageProvider,
      Provider<String> appIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    // These checks run only with assertions enabled; without them a null provider fails later, on
    // its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert eventTuplesDatasetProvider != null;
    this.eventTuplesDatasetProvider = eventTuplesDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert tokenStorageProvider != null;
    this.tokenStorageProvider = tokenStorageProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    // The NullPointerException is thrown before the superclass injector runs, so a null argument
    // leaves no fragment half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Ancestor fields come before BaseLoginFragment's own, the same order in which object
    // construction sets up a class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.profileProvider = profileProvider.get();
    instance.eventTuplesDataset = eventTuplesDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    // The AccessManager goes into the field named tokenStorage, which
    // BaseLoginFragment.refreshSettings uses to clear the saved access code after a
    // SecurityApiException.
    instance.tokenStorage = tokenStorageProvider.get();
    instance.appId = appIdProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * This builds the same object as the constructor, as a static factory shaped like the other
   * injectors in this package.
   */
  public static MembersInjector<BaseLoginFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> profileProvider,
      Provider<EventTuplesReactiveDataset> eventTuplesDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<AccessManager> tokenStorageProvider,
      Provider<String> appIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {  
    return new BaseLoginFragment_MembersInjector(supertypeInjector, profileProvider, eventTuplesDatasetProvider, profileDatasetProvider, myAttendeeDatasetProvider, appMetadataHelperProvider, tokenStorageProvider, appIdProvider, hubSettingsDatasetProvider);
  }
}
