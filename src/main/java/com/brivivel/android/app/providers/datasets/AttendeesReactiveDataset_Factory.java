/*
 * Builds AttendeesReactiveDataset objects: each get call takes one value from each of the four
 * providers, passes them to the constructor and then runs the members injector on the new object.
 * Whether two calls share a SocialProvider, preferences, mapper or handler depends on the
 * providers handed in, since the factory keeps no instance itself. create only wraps the
 * constructor.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class AttendeesReactiveDataset_Factory implements dagger.internal.Factory<AttendeesReactiveDataset> {
  private final dagger.MembersInjector<AttendeesReactiveDataset> membersInjector;

  private final javax.inject.Provider<SocialProvider> socialProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ObjectMapper> mapperProvider;

  private final javax.inject.Provider<Handler> writeHandlerProvider;

  public AttendeesReactiveDataset_Factory(
      dagger.MembersInjector<AttendeesReactiveDataset> membersInjector,
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<Handler> writeHandlerProvider) {  
    // These asserts reject null arguments only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert socialProvider != null;
    this.socialProvider = socialProvider;  
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;  
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;  
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public AttendeesReactiveDataset get() {  
    // The arguments follow the constructor's parameter order: social provider, preferences,
    // mapper, write handler.
    AttendeesReactiveDataset instance = new AttendeesReactiveDataset(
        socialProvider.get(), 
        sharedPreferencesProvider.get(), 
        mapperProvider.get(), 
        writeHandlerProvider.get());
    // Injection runs after the constructor returns, so any field set by the injector is not yet
    // set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same arguments and checks as the constructor.
   */
  public static dagger.internal.Factory<AttendeesReactiveDataset> create(
      dagger.MembersInjector<AttendeesReactiveDataset> membersInjector,
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<Handler> writeHandlerProvider) {
    return new AttendeesReactiveDataset_Factory(
        membersInjector, socialProvider, sharedPreferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
