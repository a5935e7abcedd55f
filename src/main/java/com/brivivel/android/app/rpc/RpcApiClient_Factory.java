/*
 * Dagger factory for RpcApiClient: get() fetches the HTTP client, mapper and context from their
 * providers and passes them to the @Inject constructor, which reads the endpoint URL from the
 * context; create() is the static form of the constructor.
 */
package com.brivivel.android.app.rpc;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RpcApiClient on every get(); the context gives the endpoint setting.
 */
public final class RpcApiClient_Factory implements Factory<RpcApiClient> {
  private final Provider<AsyncHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * These asserts check only when Java assertions are enabled.
   */
  public RpcApiClient_Factory(Provider<AsyncHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Context> contextProvider) {  
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RpcApiClient get() {  
    // Nothing is cached here, so each instance has its own batch state; code that must share a
    // batch needs to share one instance.
    return new RpcApiClient(httpClientProvider.get(), objectMapperProvider.get(), contextProvider.get());
  }

  public static Factory<RpcApiClient> create(Provider<AsyncHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider, Provider<Context> contextProvider) {  
    return new RpcApiClient_Factory(httpClientProvider, objectMapperProvider, contextProvider);
  }
}
