/*
 * Fills the six injected fields of a GcmIntentService after the IntentService injector has handled
 * the supertype. The constructor stores one Provider per field, and create calls the constructor
 * with the same argument order. injectMembers calls each provider's get once per service instance,
 * in field declaration order.
 */
package com.brivivel.android.app.gcm;

import android.app.IntentService;
import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the GcmIntentService fields after those of its supertype.
 */
public final class GcmIntentService_MembersInjector implements MembersInjector<GcmIntentService> {
  /**
   * Injector for the fields IntentService declares; it runs before this class's own fields are
   * set.
   */
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<ChatReactiveDataset> chatDatasetProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;

  public GcmIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<SharedPreferences> appPreferencesProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is noticed
    // only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chatDatasetProvider != null;
    this.chatDatasetProvider = chatDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(GcmIntentService instance) {
    // Rejects a null service before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, then the six fields below.
    supertypeInjector.injectMembers(instance);
    instance.chatDataset = chatDatasetProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Same parameter order as the constructor.
   */
  public static MembersInjector<GcmIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<SharedPreferences> appPreferencesProvider) {
    return new GcmIntentService_MembersInjector(supertypeInjector, chatDatasetProvider, reactiveDataFacadeProvider, briefcaseHelperProvider, appMetadataHelperProvider, profileDatasetProvider, appPreferencesProvider);
  }
}
