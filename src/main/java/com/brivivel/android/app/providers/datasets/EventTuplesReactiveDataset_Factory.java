/*
 * Builds EventTuplesReactiveDataset objects: each get call takes one value from each of the five
 * providers, passes them to the constructor in parameter order and then runs the members injector
 * on the new object. The factory keeps no instance, so whether values are shared between calls
 * depends on the providers given. create only wraps the constructor.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class EventTuplesReactiveDataset_Factory implements dagger.internal.Factory<EventTuplesReactiveDataset> {
  private final dagger.MembersInjector<EventTuplesReactiveDataset> membersInjector;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ObjectMapper> mapperProvider;

  private final javax.inject.Provider<Handler> writeHandlerProvider;

  private final javax.inject.Provider<SocialProvider> socialProvider;

  /**
   * Like the other providers, it is asked for a value once per get call.
   */
  private final javax.inject.Provider<HoustonProvider> houstonProvider;

  public EventTuplesReactiveDataset_Factory(
      dagger.MembersInjector<EventTuplesReactiveDataset> membersInjector,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<Handler> writeHandlerProvider,
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<HoustonProvider> houstonProvider) {  
    // These asserts check for null only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;  
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;  
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;  
    assert socialProvider != null;
    this.socialProvider = socialProvider;  
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public EventTuplesReactiveDataset get() {  
    // The order is preferences, mapper, write handler, social provider, Houston provider, as the
    // constructor declares.
    EventTuplesReactiveDataset instance = new EventTuplesReactiveDataset(
        sharedPreferencesProvider.get(), 
        mapperProvider.get(), 
        writeHandlerProvider.get(), 
        socialProvider.get(), 
        houstonProvider.get());
    // The injector runs after the constructor, so injected fields are not available inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same arguments and checks as the constructor.
   */
  public static dagger.internal.Factory<EventTuplesReactiveDataset> create(
      dagger.MembersInjector<EventTuplesReactiveDataset> membersInjector,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<Handler> writeHandlerProvider,
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<HoustonProvider> houstonProvider) {
    return new EventTuplesReactiveDataset_Factory(
        membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider, socialProvider, houstonProvider);
  }
}
