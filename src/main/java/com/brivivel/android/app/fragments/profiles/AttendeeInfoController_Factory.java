/*
 * Each get() makes a new AttendeeInfoController and runs the members injector on it before
 * returning, so callers don't receive one whose fields haven't been injected; the instance is
 * never reused.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds an AttendeeInfoController and injects its fields.
 */
public final class AttendeeInfoController_Factory implements Factory<AttendeeInfoController> {
  private final MembersInjector<AttendeeInfoController> membersInjector;

  public AttendeeInfoController_Factory(
      MembersInjector<AttendeeInfoController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AttendeeInfoController get() {
    AttendeeInfoController instance = new AttendeeInfoController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttendeeInfoController> create(
      MembersInjector<AttendeeInfoController> membersInjector) {
    return new AttendeeInfoController_Factory(membersInjector);
  }
}
