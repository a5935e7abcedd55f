package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.PersistenceManager;

public final class KeenHelper_MembersInjector implements b.b_2<KeenHelper> {
  private final b.b_2<BaseKeenHelper> supertypeInjector;
  private final javax.a.a_2<String> eventIdProvider;
  private final javax.a.a_2<SharedPreferences> prefsProvider;
  private final javax.a.a_2<SharedPreferences> eventPrefsProvider;
  private final javax.a.a_2<PersistenceManager> persistenceManagerProvider;

  public KeenHelper_MembersInjector(
      b.b_2<BaseKeenHelper> supertypeInjector,
      javax.a.a_2<String> eventIdProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<SharedPreferences> eventPrefsProvider,
      javax.a.a_2<PersistenceManager> persistenceManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert eventPrefsProvider != null;
    this.eventPrefsProvider = eventPrefsProvider;
    assert persistenceManagerProvider != null;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public void injectMembers(KeenHelper instance) {  
    // A null instance is refused up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.eventId = eventIdProvider.get();
    instance.appPreferences = prefsProvider.get();
    // Two providers of the same type feed two fields; swapping them would read "profileId" and
    // "myAttendeeId" from the wrong store.
    instance.eventPreferences = eventPrefsProvider.get();
    instance.persistenceManager = persistenceManagerProvider.get();
  }

  public static b.b_2<KeenHelper> create(
      b.b_2<BaseKeenHelper> supertypeInjector,
      javax.a.a_2<String> eventIdProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<SharedPreferences> eventPrefsProvider,
      javax.a.a_2<PersistenceManager> persistenceManagerProvider) {  
    return new KeenHelper_MembersInjector(
        supertypeInjector, eventIdProvider, prefsProvider, eventPrefsProvider, persistenceManagerProvider);
  }
}
