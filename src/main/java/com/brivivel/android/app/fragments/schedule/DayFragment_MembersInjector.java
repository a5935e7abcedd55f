/*
 * Sets the reminder controller and KeenHelper of a DayFragment from two Providers held since
 * construction, once the base-class injector has run.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of DayFragment.
 */
public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  /**
   * Stores the three arguments as given; the asserts reject null only when assertions are enabled.
   */
  public DayFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<KeenHelper> keenHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(DayFragment instance) {
    // Throws for a null fragment before any injector or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the base injector throws, neither DayFragment field is set.
    supertypeInjector.injectMembers(instance);
    // Each call makes a fresh get(), so whether fragments share instances depends on the Provider
    // bindings.
    instance.reminderController = sessionReminderControllerProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Same arguments, in the same order as the constructor.
   */
  public static MembersInjector<DayFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new DayFragment_MembersInjector(supertypeInjector,
        sessionReminderControllerProvider,
        keenHelperProvider);
  }
}
