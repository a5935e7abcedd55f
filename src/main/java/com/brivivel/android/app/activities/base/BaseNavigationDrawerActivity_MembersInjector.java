/*
 * Fills a BaseNavigationDrawerActivity's three injected fields. It runs the BaseMainActivity
 * injector first, then assigns the AppMetadataHelper, event id and app id from their providers,
 * with one get() per field per injection.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationDrawerActivity_MembersInjector implements MembersInjector<BaseNavigationDrawerActivity> {
  private final MembersInjector<BaseMainActivity> supertypeInjector;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  /**
   * The event id and app id providers are both Provider<String>, so only their position in the
   * constructor and create arguments keeps them apart.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<String> appIdProvider;

  public BaseNavigationDrawerActivity_MembersInjector(MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider) {  
    // These asserts take effect only with assertions enabled; otherwise a null provider surfaces
    // at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public void injectMembers(BaseNavigationDrawerActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first. The three assignments are direct field writes, so those
    // fields must stay non-private.
    supertypeInjector.injectMembers(instance);
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  public static MembersInjector<BaseNavigationDrawerActivity> create(MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider) {  
    return new BaseNavigationDrawerActivity_MembersInjector(supertypeInjector, appMetadataHelperProvider, eventIdProvider, appIdProvider);
  }
}
