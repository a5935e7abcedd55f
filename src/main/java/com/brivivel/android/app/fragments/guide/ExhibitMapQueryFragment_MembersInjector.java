/*
 * Injects an ExhibitMapQueryFragment. The BaseAppFragment injector fills the inherited fields
 * first, then the stored provider supplies the HTTP client field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of ExhibitMapQueryFragment.
 */
public final class ExhibitMapQueryFragment_MembersInjector implements MembersInjector<ExhibitMapQueryFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ExhibitMapQueryFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<OkHttpClient> okHttpClientProvider) {
    // Java asserts, active only when assertions are enabled. Otherwise a null provider is kept and
    // fails at its first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public void injectMembers(ExhibitMapQueryFragment instance) {
    // A null instance is rejected before the superclass injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.okHttpClient = okHttpClientProvider.get();
  }

  /**
   * Static factory that only calls the constructor with the same two arguments.
   */
  public static MembersInjector<ExhibitMapQueryFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<OkHttpClient> okHttpClientProvider) {
    return new ExhibitMapQueryFragment_MembersInjector(supertypeInjector, okHttpClientProvider);
  }
}
