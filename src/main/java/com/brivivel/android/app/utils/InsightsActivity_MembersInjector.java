/*
 * Fills the injected fields of an InsightsActivity for Dagger. injectMembers first hands the
 * instance to the supertype injector for the AppCompatActivity members. It then reads the app id
 * and the single flag from their providers and writes them straight into the activity's
 * package-visible fields. Providers are read on every call, so injecting twice may store different
 * values.
 */
package com.brivivel.android.app.utils;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<Boolean> isSingleProvider;

  public InsightsActivity_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public void injectMembers(InsightsActivity instance) {
    // A null instance fails here with an explicit message, before the supertype injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class members go first, so the subclass fields are set on an already-injected base.
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();
    // The provider's Boolean is unboxed into the primitive field, so a null from it would throw.
    instance.isSingle = isSingleProvider.get();
  }

  public static MembersInjector<InsightsActivity> create(MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider) {  
    return new InsightsActivity_MembersInjector(supertypeInjector, appIdProvider, isSingleProvider);
  }
}
