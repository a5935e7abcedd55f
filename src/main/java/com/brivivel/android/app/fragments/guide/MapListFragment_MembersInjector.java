/*
 * Fills the injectable fields of a MapListFragment. It keeps an injector for the BaseAppFragment
 * part plus providers for the Keen helper and the bookmark controller. injectMembers rejects null,
 * runs the base injector, then assigns keenHelper and bookmarkController from their providers in
 * that order. create simply calls the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of MapListFragment.
 */
public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  /**
   * The asserts guard against null only when assertions are enabled. A null provider otherwise
   * surfaces as a NullPointerException during injectMembers.
   */
  public MapListFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<BookmarkController> bookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so inherited fields are already set when the two fields
    // below are written.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = keenHelperProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<MapListFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<BookmarkController> bookmarkControllerProvider) {
    return new MapListFragment_MembersInjector(supertypeInjector,
        keenHelperProvider,
        bookmarkControllerProvider);
  }
}
