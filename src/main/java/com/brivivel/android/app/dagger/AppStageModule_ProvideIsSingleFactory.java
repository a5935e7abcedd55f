/*
 * Decides the single-event flag by handing the AppMetadataHelper from its provider to the module's
 * provideIsSingle on each get, and rejects a null Boolean.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideIsSingleFactory implements Factory<Boolean> {
  private final AppStageModule module;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public AppStageModule_ProvideIsSingleFactory(AppStageModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    assert module != null;
    this.module = module;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public Boolean get() {  
    Boolean provided = module.provideIsSingle(appMetadataHelperProvider.get());
    // Refusing null here lets consumers unbox the flag to a boolean without a NullPointerException
    // at their end; the failure shows up at injection time instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(AppStageModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    return new AppStageModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }
}
