/*
 * Fills the nine injected fields of a HoustonProvider by calling get() on one provider per field.
 * HoustonProvider has only an empty constructor, so every field stays null until injectMembers
 * runs, and its methods depend on these fields.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HoustonProvider_MembersInjector implements MembersInjector<HoustonProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<String> mApiKeyProvider;
  private final Provider<String> mEventIdProvider;
  private final Provider<ObjectMapper> mMapperProvider;
  private final Provider<RestClient> apiClientProvider;
  private final Provider<AccessManager> mAccessManagerProvider;
  private final Provider<PersistenceManager> preferencesProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<SocialProvider> socialProvider;

  /**
   * Providers are stored as given and are not called here, so dependencies are resolved only when
   * injectMembers runs.
   */
  public HoustonProvider_MembersInjector(
      Provider<Context> contextProvider,
      Provider<String> mApiKeyProvider,
      Provider<String> mEventIdProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<RestClient> apiClientProvider,
      Provider<AccessManager> mAccessManagerProvider,
      Provider<PersistenceManager> preferencesProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SocialProvider> socialProvider) {
    // The asserts are checked only when JVM assertions are enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException inside injectMembers.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mApiKeyProvider != null;
    this.mApiKeyProvider = mApiKeyProvider;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert mAccessManagerProvider != null;
    this.mAccessManagerProvider = mAccessManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(HoustonProvider instance) {
    // Rejects a null target explicitly, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call runs once per injection, so whether the instance is shared depends on each
    // provider's binding.
    instance.context = contextProvider.get();
    instance.apiKey = mApiKeyProvider.get();
    // A null event id here is one condition under which getSavedConfig falls back to the bundled
    // asset.
    instance.eventId = mEventIdProvider.get();
    instance.objectMapper = mMapperProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.accessManager = mAccessManagerProvider.get();
    instance.persistenceManager = preferencesProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.socialProvider = socialProvider.get();
  }

  /**
   * Static factory that behaves exactly like the constructor; argument order must match the field
   * each provider fills.
   */
  public static MembersInjector<HoustonProvider> create(
      Provider<Context> contextProvider,
      Provider<String> mApiKeyProvider,
      Provider<String> mEventIdProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<RestClient> apiClientProvider,
      Provider<AccessManager> mAccessManagerProvider,
      Provider<PersistenceManager> preferencesProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<SocialProvider> socialProvider) {
    return new HoustonProvider_MembersInjector(
        contextProvider,
        mApiKeyProvider,
        mEventIdProvider,
        mMapperProvider,
        apiClientProvider,
        mAccessManagerProvider,
        preferencesProvider,
        mAppMetadataHelperProvider,
        socialProvider);
  }
}
