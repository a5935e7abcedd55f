/*
 * A Dagger Factory that builds a new BriefcaseHelper on each get(). It takes the preferences,
 * object mapper and social provider from their providers at that moment.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<SocialProvider> socialProviderProvider;

  public BriefcaseHelper_Factory(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<SocialProvider> socialProviderProvider) {  
    // Java asserts are checked only when assertions are enabled. Without them, a null provider
    // shows up later as a NullPointerException in get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public BriefcaseHelper get() {  
    // Each call builds a fresh helper, whose constructor reads the saved records from preferences
    // again. Sharing one instance is left to the component that uses this factory.
    return new BriefcaseHelper(preferencesProvider.get(), mapperProvider.get(), socialProviderProvider.get());
  }

  /**
   * Same as calling the constructor, typed as the Factory interface.
   */
  public static Factory<BriefcaseHelper> create(Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<SocialProvider> socialProviderProvider) {  
    return new BriefcaseHelper_Factory(preferencesProvider, mapperProvider, socialProviderProvider);
  }
}
