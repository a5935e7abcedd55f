/*
 * Dagger factory for SessionReminderController. It keeps one provider per constructor argument,
 * and each get() calls all four and builds a new controller from their results. The static create
 * method is equivalent to the constructor.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SessionReminderController on every get().
 */
public final class SessionReminderController_Factory implements Factory<SessionReminderController> {
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  /**
   * This must be the provider bound under the "briefcaseEventId" name, since any String provider
   * fits the field's type.
   */
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<ReminderHelper> mReminderHelperProvider;

  public SessionReminderController_Factory(
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<ReminderHelper> mReminderHelperProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails at get().
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mReminderHelperProvider != null;
    this.mReminderHelperProvider = mReminderHelperProvider;
  }

  @Override
  public SessionReminderController get() {
    // Arguments follow constructor order: helper, event id, KeenHelper, ReminderHelper. Each call
    // yields a distinct controller.
    SessionReminderController instance = new SessionReminderController(mBriefcaseHelperProvider.get(), briefcaseEventIdProvider.get(), mKeenHelperProvider.get(), mReminderHelperProvider.get());
    return instance;
  }

  public static Factory<SessionReminderController> create(
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<ReminderHelper> mReminderHelperProvider) {
    return new SessionReminderController_Factory(mBriefcaseHelperProvider, briefcaseEventIdProvider, mKeenHelperProvider, mReminderHelperProvider);
  }
}
