/*
 * Fills a WebViewFeatureFragment. injectMembers first runs the WebViewFragment injector for the
 * inherited fields, then sets the Houston provider and the application preferences. create only
 * forwards to the constructor.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the WebViewFeatureFragment fields after those of its supertype.
 */
public final class WebViewFeatureFragment_MembersInjector implements MembersInjector<WebViewFeatureFragment> {
  /**
   * Typed to the direct superclass WebViewFragment rather than BaseAppFragment, so the fields
   * declared between the two are covered as well.
   */
  private final MembersInjector<WebViewFragment> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<SharedPreferences> mAppPreferencesProvider;

  public WebViewFeatureFragment_MembersInjector(
      MembersInjector<WebViewFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    // Asserts run only with Java assertions enabled; otherwise a null provider fails at its get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mAppPreferencesProvider != null;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  @Override
  public void injectMembers(WebViewFeatureFragment instance) {
    // Throws before the supertype injector or either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = mHoustonProvider.get();
    instance.appPreferences = mAppPreferencesProvider.get();
  }

  public static MembersInjector<WebViewFeatureFragment> create(
      MembersInjector<WebViewFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    return new WebViewFeatureFragment_MembersInjector(supertypeInjector, mHoustonProvider, mAppPreferencesProvider);
  }
}
