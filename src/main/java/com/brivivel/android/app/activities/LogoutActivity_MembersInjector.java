/*
 * Injects a LogoutActivity. BaseAppActivity's injector sets the inherited fields first, then the
 * application preferences and the persistence manager declared in LogoutActivity are filled from
 * their providers.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.persistance.PersistenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final MembersInjector<BaseAppActivity> supertypeInjector;
  private final Provider<SharedPreferences> appPreferencesProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public LogoutActivity_MembersInjector(MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {  
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the inherited fields first, including BaseAppActivity's own appPreferences; the next
    // line then sets LogoutActivity's field of the same name.
    supertypeInjector.injectMembers(instance);
    instance.appPreferences = appPreferencesProvider.get();
    instance.persistenceManager = persistenceManagerProvider.get();
  }

  public static MembersInjector<LogoutActivity> create(MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {  
    return new LogoutActivity_MembersInjector(supertypeInjector, appPreferencesProvider, persistenceManagerProvider);
  }
}
