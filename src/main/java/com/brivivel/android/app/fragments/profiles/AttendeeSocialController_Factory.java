/*
 * Each get() builds a new controller, fills its five fields through the held members injector and
 * only then returns it, so callers receive a fully injected instance unless a provider throws.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds an AttendeeSocialController and injects its fields.
 */
public final class AttendeeSocialController_Factory implements Factory<AttendeeSocialController> {
  private final MembersInjector<AttendeeSocialController> membersInjector;

  public AttendeeSocialController_Factory(
      MembersInjector<AttendeeSocialController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AttendeeSocialController get() {
    AttendeeSocialController instance = new AttendeeSocialController();
    // Field injection has to follow construction, because the constructor takes no arguments and
    // sets nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AttendeeSocialController> create(
      MembersInjector<AttendeeSocialController> membersInjector) {
    return new AttendeeSocialController_Factory(membersInjector);
  }
}
