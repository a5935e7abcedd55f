/*
 * Supplies the event id by passing the single-event flag and the app id, both read from their
 * providers on each get, to the module's provideEventId.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The event id may be null (hub level), so the result is passed on without a null check.
 */
public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {  
    // The flag is read before the app id, in argument order, and each get calls the module again,
    // so the returned id follows any change in either input.
    return module.provideEventId(isSingleProvider.get(), appIdProvider.get());
  }

  public static Factory<String> create(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {  
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }
}
