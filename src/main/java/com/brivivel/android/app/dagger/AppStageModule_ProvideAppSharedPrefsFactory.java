/*
 * Builds the app's SharedPreferences on each get by passing a context and app id from the two
 * providers to the module's provideAppSharedPrefs, and rejects a null result with a
 * NullPointerException.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideAppSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppStageModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppSharedPrefsFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {  
    // Both providers are queried on every call, context before app id, since Java evaluates
    // arguments left to right; this factory keeps no result between calls.
    SharedPreferences provided = module.provideAppSharedPrefs(contextProvider.get(), appIdProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvideAppSharedPrefsFactory(module, contextProvider, appIdProvider);
  }
}
