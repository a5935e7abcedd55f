/*
 * Fills the package-private fields of a ReminderHelper from javax.inject Providers, one Provider
 * per field. The providers are stored once at construction. Each injectMembers call asks every
 * provider for exactly one value, in field order. Whether two helpers share objects depends only
 * on what those providers return.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReminderHelper_MembersInjector implements MembersInjector<ReminderHelper> {
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<String> appIdProvider;

  /**
   * Argument order matters: it fixes which Provider feeds which field, and the compiler cannot
   * catch a swap between two providers of the same type.
   */
  public ReminderHelper_MembersInjector(Provider<HoustonProvider> houstonProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<Context> contextProvider, Provider<String> briefcaseEventIdProvider, Provider<String> appIdProvider) {  
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public void injectMembers(ReminderHelper instance) {  
    if (instance == null) {
      // A null target fails at once with this message rather than on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.houstonProvider = houstonProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.context = contextProvider.get();
    // briefcaseEventId and appId both come from Provider<String>, so swapping the two constructor
    // arguments still compiles but sets each field to the other's value.
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  /**
   * Static entry point that only forwards to the constructor, so the same assertions apply.
   */
  public static MembersInjector<ReminderHelper> create(Provider<HoustonProvider> houstonProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<Context> contextProvider, Provider<String> briefcaseEventIdProvider, Provider<String> appIdProvider) {  
    return new ReminderHelper_MembersInjector(houstonProvider, briefcaseHelperProvider, contextProvider, briefcaseEventIdProvider, appIdProvider);
  }
}
