/*
 * Fills a BaseAppActivity's injected fields from its providers. It first runs the injector of the
 * AppCompatActivity supertype, then sets nine fields, each with one get() call on its own provider
 * per injection. The providers come in through the constructor or the static create method and are
 * kept in final fields, so one injector can fill many activities. Each field receives whatever its
 * provider returns at that moment.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the stage's ids, helpers and both preference stores: the stage's own first, then the
 * app's (ForApplication).
 */
public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  /**
   * Three providers share the type Provider<String> (app id, event id, briefcase event id), so
   * only the argument position tells them apart. Swapping two of them in the constructor or create
   * call still compiles but puts the wrong id into the activity.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  /**
   * The two SharedPreferences providers also differ only by position: preferencesProvider fills
   * instance.preferences and appPreferencesProvider fills instance.appPreferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;

  public BaseAppActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> appPreferencesProvider) {  
    // The asserts run only when assertions are enabled in the runtime. Otherwise a null provider
    // is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the fields below are set, so AppCompatActivity-level
    // injection is done first. The assignments are plain field writes, so the target fields must
    // not be private.
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Static factory taking the same argument order as the constructor; it adds no checks of its
   * own.
   */
  public static MembersInjector<BaseAppActivity> create(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> appPreferencesProvider) {  
    return new BaseAppActivity_MembersInjector(supertypeInjector, appIdProvider, eventIdProvider, houstonProvider, appMetadataHelperProvider, briefcaseHelperProvider, briefcaseEventIdProvider, keenHelperProvider, preferencesProvider, appPreferencesProvider);
  }
}
