package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;

/**
 * Fills the injected fields of EventsListFragment. The SearchableFragment members are filled
 * first, then each field is read from its own provider.
 */
public final class EventsListFragment_MembersInjector
    implements b.b_2<EventsListFragment> {
  private final b.b_2<SearchableFragment> supertypeInjector;
  private final javax.a.a_2<String> appIdProvider;
  private final javax.a.a_2<HoustonProvider> mHoustonProvider;
  private final javax.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final javax.a.a_2<SharedPreferences> mGlobalPrefsProvider;

  public EventsListFragment_MembersInjector(
      b.b_2<SearchableFragment> supertypeInjector,
      javax.a.a_2<String> appIdProvider,
      javax.a.a_2<HoustonProvider> mHoustonProvider,
      javax.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.a.a_2<SharedPreferences> mGlobalPrefsProvider) {
    // These null checks are plain asserts, so they only run when assertions are enabled. Otherwise
    // a null provider fails later, inside injectMembers.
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
    // The supertype injection runs first so that base class fields are in place before this
    // class's fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Every injection calls get() on the provider again. Whether this returns a shared instance
    // depends on how the provider is bound.
    instance.appId = appIdProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.globalPrefs = mGlobalPrefsProvider.get();
  }

  public static b.b_2<EventsListFragment> create(
      b.b_2<SearchableFragment> supertypeInjector,
      javax.a.a_2<String> appIdProvider,
      javax.a.a_2<HoustonProvider> mHoustonProvider,
      javax.a.a_2<ReactiveDataFacade> mReactiveDataFacadeProvider,
      javax.a.a_2<SharedPreferences> mGlobalPrefsProvider) {
    return new EventsListFragment_MembersInjector(
        supertypeInjector,
        appIdProvider,
        mHoustonProvider,
        mReactiveDataFacadeProvider,
        mGlobalPrefsProvider);
  }
}
