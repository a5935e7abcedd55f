/*
 * Adapts RestApiModule.provideClient to Dagger's Factory interface. Each get() asks the four
 * providers for an object mapper, the app stage id, an OkHttp client and a context, in that order,
 * and passes them straight to the module. The module's result is returned as is, and nothing is
 * cached here. create() is the static way to build the factory from the same five arguments.
 */
package com.brivivel.android.app.rest;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Asks the module for a new RestClient on every get(); a null from the module throws.
 */
public final class RestApiModule_ProvideClientFactory implements Factory<RestClient> {
  private final RestApiModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<String> appStageIdProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public RestApiModule_ProvideClientFactory(RestApiModule module, Provider<ObjectMapper> objectMapperProvider, Provider<String> appStageIdProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert appStageIdProvider != null;
    this.appStageIdProvider = appStageIdProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestClient get() {  
    // Each provider's get() is called once per client, so a provider that makes new objects gives
    // every client its own.
    RestClient provided = module.provideClient(objectMapperProvider.get(), appStageIdProvider.get(), okHttpClientProvider.get(), contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, but typed as Factory<RestClient>.
   */
  public static Factory<RestClient> create(RestApiModule module, Provider<ObjectMapper> objectMapperProvider, Provider<String> appStageIdProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {  
    return new RestApiModule_ProvideClientFactory(module, objectMapperProvider, appStageIdProvider, okHttpClientProvider, contextProvider);
  }
}
