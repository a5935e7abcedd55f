/*
 * Dagger Factory for ReminderHelper: get() creates the helper with its empty constructor, then
 * runs the members injector so its fields are set before the helper is returned.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReminderHelper_Factory implements Factory<ReminderHelper> {
  private final MembersInjector<ReminderHelper> membersInjector;

  public ReminderHelper_Factory(MembersInjector<ReminderHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReminderHelper get() {  
    ReminderHelper instance = new ReminderHelper();
    // Without this step briefcaseHelper stays null and updateReminderNotifications() would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReminderHelper> create(MembersInjector<ReminderHelper> membersInjector) {  
    return new ReminderHelper_Factory(membersInjector);
  }
}
