/*
 * Dagger Factory for BadgeTagsReactiveDataset. It holds one MembersInjector and four Providers.
 * get() asks each provider once for a value and passes the four values to the constructor in the
 * order preferences, social provider, mapper, write handler. It then runs the members injector on
 * the new dataset before returning it. The factory keeps no instance, so each get() call creates a
 * new dataset.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  private final MembersInjector<BadgeTagsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(MembersInjector<BadgeTagsReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<SocialProvider> socialProviderProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    // Each assert runs only when Java assertions are enabled; with them off, a null provider shows
    // up instead as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override
  public BadgeTagsReactiveDataset get() {  
    // Argument order must follow the constructor: two of these parameters have different types but
    // are easy to mix up when the constructor changes.
    BadgeTagsReactiveDataset instance = new BadgeTagsReactiveDataset(preferencesProvider.get(), socialProviderProvider.get(), mapperProvider.get(), writeHandlerProvider.get());
    // Runs after the constructor, so members injection into the base dataset completes before
    // callers see the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BadgeTagsReactiveDataset> create(MembersInjector<BadgeTagsReactiveDataset> membersInjector, Provider<SharedPreferences> preferencesProvider, Provider<SocialProvider> socialProviderProvider, Provider<ObjectMapper> mapperProvider, Provider<Handler> writeHandlerProvider) {  
    return new BadgeTagsReactiveDataset_Factory(membersInjector, preferencesProvider, socialProviderProvider, mapperProvider, writeHandlerProvider);
  }
}
