/*
 * Fills an EventCardFragment's injected fields from Dagger providers. Each provider is stored once
 * at construction. injectMembers first lets the BaseAppFragment injector fill the inherited fields
 * and then assigns the card's own eight fields. It calls get on each provider every time a
 * fragment is injected, so whether two fragments share an instance depends on each provider's
 * scope. The static create factory forwards its arguments to the constructor in the same order.
 */
package com.brivivel.android.app.fragments.event;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventCardFragment_MembersInjector implements MembersInjector<EventCardFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * appIdProvider and mCurrentEventIdProvider both supply a String, so only their position among
   * the arguments tells them apart; swapping them in the constructor or in create would swap appId
   * and currentEventId.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> mCurrentEventIdProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  /**
   * Despite its name, this is a Provider of a SocialProvider and feeds the socialProvider field;
   * mHoustonProvider below is likewise a Provider of a HoustonProvider.
   */
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider;

  public EventCardFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> mCurrentEventIdProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<EventTuplesReactiveDataset> mEventTuplesReactiveDatasetProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and shows up as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;  
    assert mCurrentEventIdProvider != null;
    this.mCurrentEventIdProvider = mCurrentEventIdProvider;  
    assert mAppSharedPreferencesProvider != null;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;  
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;  
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;  
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;  
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;  
    assert mEventTuplesReactiveDatasetProvider != null;
    this.mEventTuplesReactiveDatasetProvider = mEventTuplesReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(EventCardFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, so the base class members are ready before the card's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();  
    instance.currentEventId = mCurrentEventIdProvider.get();  
    instance.appSharedPreferences = mAppSharedPreferencesProvider.get();  
    instance.keenHelper = mKeenHelperProvider.get();  
    instance.socialProvider = mSocialProvider.get();  
    instance.houstonProvider = mHoustonProvider.get();  
    instance.profileDataset = mProfileReactiveDatasetProvider.get();  
    instance.eventTuplesDataset = mEventTuplesReactiveDatasetProvider.get();
  }

  public static MembersInjector<EventCardFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> currentEventIdProvider,
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<EventTuplesReactiveDataset> eventTuplesDatasetProvider) {  
    return new EventCardFragment_MembersInjector(
        supertypeInjector, appIdProvider, currentEventIdProvider, appSharedPreferencesProvider, keenHelperProvider, socialProvider, houstonProvider, profileDatasetProvider, eventTuplesDatasetProvider);
  }
}
