/*
 * Injects an ExhibitorsFragment in two steps. The supertype injector, typed to the exact
 * SearchableFeatureFragment<Exhibitor, ExhibitorsFeature> parent, fills the inherited fields. Then
 * the stored provider's get supplies mBookmarkController.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the searchable feature members first, then the bookmark controller of the list.
 */
public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  /**
   * Typed with the same parameters as the parent class, so it accepts this fragment without a
   * cast.
   */
  private final MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  public ExhibitorsFragment_MembersInjector(MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    // Java asserts are checked only with assertions enabled. Otherwise a null is stored and fails
    // at first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    // Rejecting null here keeps the supertype injector from being called with it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBookmarkController = bookmarkControllerProvider.get();
  }

  /**
   * Same as the constructor, offered as a static factory.
   */
  public static MembersInjector<ExhibitorsFragment> create(MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    return new ExhibitorsFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider);
  }
}
