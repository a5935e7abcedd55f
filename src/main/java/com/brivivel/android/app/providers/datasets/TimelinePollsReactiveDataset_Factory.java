/*
 * Builds a TimelinePollsReactiveDataset from a members injector and four providers, one per
 * constructor argument. Each get() call asks every provider again, constructs a new dataset and
 * then lets the injector act on it, so repeated calls never return the same instance from this
 * class.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimelinePollsReactiveDataset_Factory implements Factory<TimelinePollsReactiveDataset> {
  private final MembersInjector<TimelinePollsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;
  private final Provider<SocialProvider> socialProviderProvider;

  public TimelinePollsReactiveDataset_Factory(MembersInjector<TimelinePollsReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<SocialProvider> socialProviderProvider) {  
    // A null argument is caught here only when assertions are enabled; otherwise it is stored and
    // fails with a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public TimelinePollsReactiveDataset get() {  
    // The arguments go in the order preferences, mapper, write handler, social provider, matching
    // the dataset's constructor. A provider that throws stops the rest and no dataset is built.
    TimelinePollsReactiveDataset instance = new TimelinePollsReactiveDataset(preferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), socialProviderProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point taking the same five arguments in the constructor's order; it only calls
   * the constructor.
   */
  public static Factory<TimelinePollsReactiveDataset> create(MembersInjector<TimelinePollsReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider, Provider<SocialProvider> socialProviderProvider) {  
    return new TimelinePollsReactiveDataset_Factory(membersInjector, preferencesProvider, mapperProvider, writeHandlerProvider, socialProviderProvider);
  }
}
