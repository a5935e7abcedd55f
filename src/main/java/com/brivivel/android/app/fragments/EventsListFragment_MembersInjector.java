/*
 * Assigns an EventsListFragment's injected fields. injectMembers first runs the SearchableFragment
 * injector, so the base fragment's fields are set, then takes appId, both providers and the global
 * preferences from their Provider objects. create is a static factory that builds the same
 * injector as the constructor.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;

public final class EventsListFragment_MembersInjector
    implements MembersInjector<EventsListFragment> {
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<SharedPreferences> mGlobalPrefsProvider;

  public EventsListFragment_MembersInjector(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so base-class fields are ready before the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection for each field; whether it returns a shared or a new
    // instance is decided by the provider passed to the constructor.
    instance.appId = appIdProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.globalPrefs = mGlobalPrefsProvider.get();
  }

  public static MembersInjector<EventsListFragment> create(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    return new EventsListFragment_MembersInjector(
        supertypeInjector,
        appIdProvider,
        mHoustonProvider,
        mReactiveDataFacadeProvider,
        mGlobalPrefsProvider);
  }
}
