/*
 * Builds ChatReactiveDataset objects: each get call takes preferences, mapper, write handler and
 * social provider from their providers and wraps the BriefcaseHelper provider in a
 * DoubleCheckLazy. It constructs the dataset and then runs the members injector on it. create only
 * wraps the constructor.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheckLazy;

public final class ChatReactiveDataset_Factory implements dagger.internal.Factory<ChatReactiveDataset> {
  private final dagger.MembersInjector<ChatReactiveDataset> membersInjector;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ObjectMapper> mapperProvider;

  private final javax.inject.Provider<Handler> writeHandlerProvider;

  private final javax.inject.Provider<SocialProvider> socialProvider;

  /**
   * Kept as a plain Provider; get wraps it so the dataset receives a Lazy that calls this provider
   * at most once and keeps the value.
   */
  private final javax.inject.Provider<BriefcaseHelper> briefcaseHelperLazyProvider;

  public ChatReactiveDataset_Factory(
      dagger.MembersInjector<ChatReactiveDataset> membersInjector,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<Handler> writeHandlerProvider,
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperLazyProvider) {  
    // The null checks take effect only when assertions are enabled at run time.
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
    assert briefcaseHelperLazyProvider != null;
    this.briefcaseHelperLazyProvider = briefcaseHelperLazyProvider;
  }

  @Override
  public ChatReactiveDataset get() {  
    ChatReactiveDataset instance = new ChatReactiveDataset(
        sharedPreferencesProvider.get(), 
        mapperProvider.get(), 
        writeHandlerProvider.get(), 
        socialProvider.get(), 
        DoubleCheckLazy.create(briefcaseHelperLazyProvider));
    // Injection follows construction, so injected fields are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that takes the same six arguments as the constructor.
   */
  public static dagger.internal.Factory<ChatReactiveDataset> create(
      dagger.MembersInjector<ChatReactiveDataset> membersInjector,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ObjectMapper> mapperProvider,
      javax.inject.Provider<Handler> writeHandlerProvider,
      javax.inject.Provider<SocialProvider> socialProvider,
      javax.inject.Provider<BriefcaseHelper> briefcaseHelperLazyProvider) {
    return new ChatReactiveDataset_Factory(
        membersInjector, sharedPreferencesProvider, mapperProvider, writeHandlerProvider, socialProvider, briefcaseHelperLazyProvider);
  }
}
