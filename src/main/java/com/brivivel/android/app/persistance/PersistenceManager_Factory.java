/*
 * A Dagger factory that builds a new PersistenceManager on every get(), taking both
 * SharedPreferences instances from their providers.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersistenceManager_Factory implements Factory<PersistenceManager> {
  private final Provider<SharedPreferences> appPreferencesProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PersistenceManager_Factory(Provider<SharedPreferences> appPreferencesProvider, Provider<SharedPreferences> preferencesProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PersistenceManager get() {  
    // Argument order matters: both parameters are SharedPreferences, so swapping them would still
    // compile but store colors and ids in the other preferences file.
    return new PersistenceManager(
        appPreferencesProvider.get(), preferencesProvider.get());
  }

  public static Factory<PersistenceManager> create(Provider<SharedPreferences> appPreferencesProvider, Provider<SharedPreferences> preferencesProvider) {  
    return new PersistenceManager_Factory(appPreferencesProvider, preferencesProvider);
  }
}
