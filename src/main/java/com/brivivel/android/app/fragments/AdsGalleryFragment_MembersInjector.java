/*
 * Fills an AdsGalleryFragment's two injected fields after running the BaseAppFragment injector,
 * taking each value from its provider at injection time.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the AdsGalleryFragment fields after those of its supertype.
 */
public final class AdsGalleryFragment_MembersInjector implements MembersInjector<AdsGalleryFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ObjectMapper> mObjectMapperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;

  public AdsGalleryFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    // The asserts only run with Java assertions enabled; a null provider otherwise fails later, at
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(AdsGalleryFragment instance) {
    // A null fragment is refused up front, before even the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first; then the mapper is set before the KeenHelper, so a throwing mapper
    // provider leaves both subclass fields unset.
    supertypeInjector.injectMembers(instance);
    instance.objectMapper = mObjectMapperProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static MembersInjector<AdsGalleryFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new AdsGalleryFragment_MembersInjector(supertypeInjector, mObjectMapperProvider, mKeenHelperProvider);
  }
}
