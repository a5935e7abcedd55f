/*
 * Fills a SponsorsFragment. The supertype injector is typed for SearchableFeatureFragment<Sponsor,
 * SponsorsFeature> and sets that base's fields for this pair. injectMembers rejects null, runs the
 * base injector, then assigns mBookmarkController from its provider. create calls the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the searchable feature members first, then the bookmark controller of the list.
 */
public final class SponsorsFragment_MembersInjector implements MembersInjector<SponsorsFragment> {
  private final MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null provider fails
   * on the first injection.
   */
  public SponsorsFragment_MembersInjector(MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(SponsorsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected first, then the bookmark controller.
    supertypeInjector.injectMembers(instance);
    instance.mBookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<SponsorsFragment> create(MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    return new SponsorsFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider);
  }
}
