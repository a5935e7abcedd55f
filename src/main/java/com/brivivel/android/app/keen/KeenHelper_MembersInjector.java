/*
 * Dagger members injector that fills KeenHelper's non-constructor dependencies from providers. It
 * first lets the BaseKeenHelper injector handle the superclass and then assigns the event id, both
 * preference sets and the persistence manager. KeenHelper_Factory calls it right after
 * constructing the helper, and KeenHelper reads these fields when it builds the common report
 * properties.
 */
package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.PersistenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeenHelper_MembersInjector implements MembersInjector<KeenHelper> {
  /**
   * Handles any members declared on BaseKeenHelper; it is always called before this class assigns
   * its own fields.
   */
  private final MembersInjector<BaseKeenHelper> supertypeInjector;
  private final Provider<String> eventIdProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;
  /**
   * A second SharedPreferences provider, kept apart from the application one; it supplies the
   * event preferences where the attendee id is read.
   */
  private final Provider<SharedPreferences> eventPreferencesProvider;
  private final Provider<PersistenceManager> persistenceManagerProvider;

  public KeenHelper_MembersInjector(
      MembersInjector<BaseKeenHelper> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<SharedPreferences> eventPreferencesProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert eventPreferencesProvider != null;
    this.eventPreferencesProvider = eventPreferencesProvider;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public void injectMembers(KeenHelper instance) {  
    // Rejects null at once rather than failing partway through the assignments below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection, so a helper keeps the values that were current
    // when it was built.
    instance.eventId = eventIdProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.eventPreferences = eventPreferencesProvider.get();
    instance.persistenceManager = persistenceManagerProvider.get();
  }

  public static MembersInjector<KeenHelper> create(
      MembersInjector<BaseKeenHelper> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<SharedPreferences> eventPreferencesProvider,
      Provider<PersistenceManager> persistenceManagerProvider) {  
    return new KeenHelper_MembersInjector(
        supertypeInjector, eventIdProvider, appPreferencesProvider, eventPreferencesProvider, persistenceManagerProvider);
  }
}
