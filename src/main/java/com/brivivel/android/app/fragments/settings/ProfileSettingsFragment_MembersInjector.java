/*
 * Injects the eight @Inject fields of a ProfileSettingsFragment, first calling the BaseAppFragment
 * injector on the same instance. The @EventId String and the @ForApplication SharedPreferences
 * come through plain Provider types, so which binding each carries is settled by whoever builds
 * the providers. The constructor, create and injectMembers all follow field declaration order.
 * Each provider is kept for reuse and asked again on every injection.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ProfileSettingsFragment fields after those of its supertype.
 */
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> eventIdProvider;
  private final Provider<ObjectMapper> mObjectMapperProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<SharedPreferences> mAppPreferencesProvider;
  private final Provider<HoustonProvider> mHoustonProvider;

  public ProfileSettingsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<SharedPreferences> mAppPreferencesProvider,
      Provider<HoustonProvider> mHoustonProvider) {
    // Assertions only; with them disabled, a null provider surfaces as a NullPointerException at
    // injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mAppPreferencesProvider != null;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Fails fast with a message before any injector touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first; if it throws, none of the eight fields below is assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per injection, so a fragment injected twice asks every provider again,
    // and the binding's scope decides whether the value is new.
    instance.eventId = eventIdProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.appPreferences = mAppPreferencesProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  /**
   * Factory with the constructor's exact signature and argument order.
   */
  public static MembersInjector<ProfileSettingsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<SharedPreferences> mAppPreferencesProvider,
      Provider<HoustonProvider> mHoustonProvider) {
    return new ProfileSettingsFragment_MembersInjector(supertypeInjector, eventIdProvider, mObjectMapperProvider, mSocialProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mProfileDatasetProvider, mAppPreferencesProvider, mHoustonProvider);
  }
}
