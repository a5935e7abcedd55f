/*
 * Builds a TimeLineCustomItemsProvider with its no-argument constructor and then lets the members
 * injector set its profile dataset, preferences and mapper. The constructor sets nothing, so every
 * field is null until that injection finishes.
 */
package com.brivivel.android.app.providers.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  private final MembersInjector<TimeLineCustomItemsProvider> membersInjector;

  public TimeLineCustomItemsProvider_Factory(MembersInjector<TimeLineCustomItemsProvider> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeLineCustomItemsProvider get() {  
    TimeLineCustomItemsProvider instance = new TimeLineCustomItemsProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimeLineCustomItemsProvider> create(MembersInjector<TimeLineCustomItemsProvider> membersInjector) {  
    return new TimeLineCustomItemsProvider_Factory(membersInjector);
  }
}
