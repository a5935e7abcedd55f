/*
 * Dagger factory for AsyncHttpClient: get() takes the mapper and the OkHttp client from their
 * providers and calls the @Inject constructor with them, without caching; create() is the static
 * form of the constructor.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds a new AsyncHttpClient on every get(), from the object mapper and the HTTP client.
 */
public final class AsyncHttpClient_Factory implements Factory<AsyncHttpClient> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AsyncHttpClient_Factory(Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    // These asserts check only when Java assertions are enabled.
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AsyncHttpClient get() {  
    // Arguments follow the constructor's order: mapper first, then the HTTP client.
    return new AsyncHttpClient(objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static Factory<AsyncHttpClient> create(Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new AsyncHttpClient_Factory(objectMapperProvider, okHttpClientProvider);
  }
}
