/*
 * Dagger Factory for HubSettingsReactiveDataset. It passes only preferences, mapper and write
 * handler to the constructor and leaves the socialProvider field to the members injector, which
 * get() runs before returning. Each get() call creates a new dataset and asks every provider for
 * one value.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HubSettingsReactiveDataset_Factory implements Factory<HubSettingsReactiveDataset> {
  private final MembersInjector<HubSettingsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public HubSettingsReactiveDataset_Factory(MembersInjector<HubSettingsReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    // Checked only when Java assertions are enabled.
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
  public HubSettingsReactiveDataset get() {  
    // The constructor takes no SocialProvider; the injector on the next line supplies it.
    HubSettingsReactiveDataset instance = new HubSettingsReactiveDataset(preferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HubSettingsReactiveDataset> create(MembersInjector<HubSettingsReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    // Static entry point that only forwards to the constructor, so the same assertions apply.
    return new HubSettingsReactiveDataset_Factory(membersInjector, preferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
