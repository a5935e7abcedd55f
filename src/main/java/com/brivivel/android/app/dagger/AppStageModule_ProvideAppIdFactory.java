/*
 * Supplies the app id by asking the module's provideAppId on each get, with no caching in this
 * factory.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

public final class AppStageModule_ProvideAppIdFactory implements Factory<String> {
  private final AppStageModule module;

  public AppStageModule_ProvideAppIdFactory(AppStageModule module) {  
    // The assert runs only when Java assertions are enabled; without them a null module is stored
    // and fails only at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {  
    String provided = module.provideAppId();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppStageModule module) {  
    return new AppStageModule_ProvideAppIdFactory(module);
  }
}
