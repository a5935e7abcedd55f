/*
 * Dagger Factory for LeaderboardReactiveDataset. get() builds the dataset from the preferences,
 * mapper and write handler Providers, then runs the members injector, which supplies
 * socialProvider. Only after that step can refresh() work, so callers always receive an injected
 * instance. No instance is kept; each get() creates another.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaderboardReactiveDataset_Factory implements Factory<LeaderboardReactiveDataset> {
  private final MembersInjector<LeaderboardReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public LeaderboardReactiveDataset_Factory(MembersInjector<LeaderboardReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public LeaderboardReactiveDataset get() {  
    // At this point socialProvider is still null, because the constructor has no parameter for it.
    LeaderboardReactiveDataset instance = new LeaderboardReactiveDataset(preferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LeaderboardReactiveDataset> create(MembersInjector<LeaderboardReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    // Static entry point that only forwards to the constructor.
    return new LeaderboardReactiveDataset_Factory(membersInjector, preferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
