/*
 * A Dagger Factory for HoustonProvider. Each get() makes a new instance with the no-argument
 * constructor and then hands it to the members injector.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HoustonProvider_Factory implements Factory<HoustonProvider> {
  private final MembersInjector<HoustonProvider> membersInjector;

  public HoustonProvider_Factory(MembersInjector<HoustonProvider> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HoustonProvider get() {  
    HoustonProvider instance = new HoustonProvider();
    // Fields are injected only after construction, so the constructor must not rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HoustonProvider> create(MembersInjector<HoustonProvider> membersInjector) {  
    return new HoustonProvider_Factory(membersInjector);
  }
}
