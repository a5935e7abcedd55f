/*
 * Creates a LocalTimelineManager through its no-argument constructor and then hands it to the
 * members injector, which sets its fields. Without that step every field would stay null and
 * createPost would fail on the social provider.
 */
package com.brivivel.android.app.providers.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  private final MembersInjector<LocalTimelineManager> membersInjector;

  public LocalTimelineManager_Factory(MembersInjector<LocalTimelineManager> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocalTimelineManager get() {  
    LocalTimelineManager instance = new LocalTimelineManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocalTimelineManager> create(MembersInjector<LocalTimelineManager> membersInjector) {  
    return new LocalTimelineManager_Factory(membersInjector);
  }
}
