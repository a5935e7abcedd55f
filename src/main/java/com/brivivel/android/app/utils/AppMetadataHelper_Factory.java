/*
 * Dagger factory for AppMetadataHelper: each get() takes the context, the app id and the object
 * mapper from their providers and passes them, in that order, to the constructor. Each helper
 * therefore keeps its own cached isSingle answer. create() wraps the constructor.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<ObjectMapper> objectMapperProvider) {  
    // These asserts check only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AppMetadataHelper get() {  
    return new AppMetadataHelper(contextProvider.get(), appIdProvider.get(), objectMapperProvider.get());
  }

  public static Factory<AppMetadataHelper> create(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new AppMetadataHelper_Factory(contextProvider, appIdProvider, objectMapperProvider);
  }
}
