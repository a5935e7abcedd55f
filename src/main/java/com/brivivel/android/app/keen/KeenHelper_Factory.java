/*
 * Dagger factory that builds a KeenHelper from the provided app id and then runs member injection
 * on it, so the returned helper has all its injected fields set.
 */
package com.brivivel.android.app.keen;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeenHelper_Factory implements Factory<KeenHelper> {
  private final MembersInjector<KeenHelper> membersInjector;
  private final Provider<String> appIdProvider;

  public KeenHelper_Factory(
      MembersInjector<KeenHelper> membersInjector,
      Provider<String> appIdProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public KeenHelper get() {  
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    // Must follow construction, because the injected fields can only be assigned on an existing
    // instance; until then createReportProperties would find them null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KeenHelper> create(
      MembersInjector<KeenHelper> membersInjector,
      Provider<String> appIdProvider) {  
    return new KeenHelper_Factory(membersInjector, appIdProvider);
  }
}
