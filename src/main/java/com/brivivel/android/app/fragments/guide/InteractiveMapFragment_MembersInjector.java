/*
 * Fills the injectable fields of an InteractiveMapFragment. It holds an injector for the
 * BaseAppFragment part and one provider per field. injectMembers checks for null, runs the base
 * injector, then sets okHttpClient and keenHelper from their providers in that order. create is a
 * static shortcut to the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of InteractiveMapFragment.
 */
public final class InteractiveMapFragment_MembersInjector implements MembersInjector<InteractiveMapFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  /**
   * Each argument is checked only by an assert, so a null argument passes when assertions are off
   * and fails at injection time.
   */
  public InteractiveMapFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<KeenHelper> keenHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(InteractiveMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected before this class's own, so the base part is complete
    // before the subclass fields are written.
    supertypeInjector.injectMembers(instance);
    instance.okHttpClient = okHttpClientProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static MembersInjector<InteractiveMapFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new InteractiveMapFragment_MembersInjector(supertypeInjector,
        okHttpClientProvider,
        keenHelperProvider);
  }
}
