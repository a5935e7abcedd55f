/*
 * Fills the Keen helper and reminder controller of a ScheduleFilteredListFragment, after running
 * the BaseAppFragment injector on the same instance. create and the constructor both capture the
 * providers, and each injectMembers call asks every provider once.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of ScheduleFilteredListFragment.
 */
public final class ScheduleFilteredListFragment_MembersInjector implements MembersInjector<ScheduleFilteredListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<KeenHelper> keenHelperProvider;
  /**
   * Its value goes into the fragment's reminderController field.
   */
  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  public ScheduleFilteredListFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails on the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(ScheduleFilteredListFragment instance) {
    // A null instance is rejected with a NullPointerException before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = keenHelperProvider.get();
    instance.reminderController = sessionReminderControllerProvider.get();
  }

  public static MembersInjector<ScheduleFilteredListFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider) {
    return new ScheduleFilteredListFragment_MembersInjector(supertypeInjector,
        keenHelperProvider,
        sessionReminderControllerProvider);
  }
}
