/*
 * A Dagger factory that constructs a new AccessManager from the provided Context each time get()
 * is called; the factory itself adds no caching.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessManager_Factory implements Factory<AccessManager> {
  private final Provider<Context> contextProvider;

  public AccessManager_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessManager get() {  
    return new AccessManager(contextProvider.get());
  }

  public static Factory<AccessManager> create(Provider<Context> contextProvider) {  
    return new AccessManager_Factory(contextProvider);
  }
}
