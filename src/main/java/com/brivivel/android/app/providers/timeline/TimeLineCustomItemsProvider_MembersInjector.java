/*
 * Sets the three package-private fields of a TimeLineCustomItemsProvider from three providers. It
 * asks each provider once per injection and assigns the results in field order.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimeLineCustomItemsProvider_MembersInjector implements MembersInjector<TimeLineCustomItemsProvider> {
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Each provider must be non-null. The asserts check this only when assertions are enabled;
   * otherwise the failure appears at the first injection.
   */
  public TimeLineCustomItemsProvider_MembersInjector(Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider) {  
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(TimeLineCustomItemsProvider instance) {  
    // A null target is refused with a NullPointerException naming the cause, before any provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileDataset = profileDatasetProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mapper = mapperProvider.get();
  }

  /**
   * Static entry point taking the providers in field order, the same as the constructor.
   */
  public static MembersInjector<TimeLineCustomItemsProvider> create(Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider) {  
    return new TimeLineCustomItemsProvider_MembersInjector(profileDatasetProvider, preferencesProvider, mapperProvider);
  }
}
