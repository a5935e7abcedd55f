/*
 * Builds a TimelineReactiveDataset from a members injector and four providers. Each get() call
 * asks every provider for a fresh value, constructs a new dataset and then runs the injector on
 * it. The provider order follows this dataset's constructor, which puts the social provider first,
 * unlike the other dataset factories.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimelineReactiveDataset_Factory implements Factory<TimelineReactiveDataset> {
  private final MembersInjector<TimelineReactiveDataset> membersInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public TimelineReactiveDataset_Factory(MembersInjector<TimelineReactiveDataset> membersInjector, Provider<SocialProvider> socialProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    // Each argument must be non-null, but the asserts enforce that only when assertions are
    // enabled; without them a null is kept and get() throws on it later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public TimelineReactiveDataset get() {  
    // The social provider is passed first, then preferences, mapper and write handler. Swapping
    // two of them would not compile, since all four have distinct types.
    TimelineReactiveDataset instance = new TimelineReactiveDataset(socialProviderProvider.get(), preferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same five arguments in the same order as the constructor.
   */
  public static Factory<TimelineReactiveDataset> create(MembersInjector<TimelineReactiveDataset> membersInjector, Provider<SocialProvider> socialProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    return new TimelineReactiveDataset_Factory(membersInjector, socialProviderProvider, preferencesProvider, mapperProvider, writeHandlerProvider);
  }
}
