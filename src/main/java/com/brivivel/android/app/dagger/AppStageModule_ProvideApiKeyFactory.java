/*
 * Supplies the API key by calling the module's provideApiKey anew on each get.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

public final class AppStageModule_ProvideApiKeyFactory implements Factory<String> {
  private final AppStageModule module;

  public AppStageModule_ProvideApiKeyFactory(AppStageModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String provided = module.provideApiKey();
    // A null key fails here with a NullPointerException, so code injected with the key can rely on
    // it being non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppStageModule module) {  
    return new AppStageModule_ProvideApiKeyFactory(module);
  }
}
