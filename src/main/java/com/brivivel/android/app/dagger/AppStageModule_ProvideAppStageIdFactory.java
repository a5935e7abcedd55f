/*
 * Derives the app stage id from the app id: each get takes the current app id from its provider
 * and hands it to the module's provideAppStageId, failing with a NullPointerException if the
 * module returns null.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module, Provider<String> appIdProvider) {  
    // These asserts check for null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {  
    String provided = module.provideAppStageId(appIdProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }
}
