/*
 * Fills a SpeakersFragment. The supertype injector is typed for SearchableFeatureFragment<Speaker,
 * SpeakersFeature>, so it sets whatever fields that generic base declares for this pair.
 * injectMembers rejects null, runs that base injector, then assigns mBookmarkController from its
 * provider. create calls the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the searchable feature members first, then the bookmark controller of the list.
 */
public final class SpeakersFragment_MembersInjector implements MembersInjector<SpeakersFragment> {
  private final MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  /**
   * Nulls are rejected only by asserts. With assertions disabled they are accepted and fail later.
   */
  public SpeakersFragment_MembersInjector(MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(SpeakersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, then the bookmark controller. The order is the same in every
    // injector here.
    supertypeInjector.injectMembers(instance);
    instance.mBookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<SpeakersFragment> create(MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    return new SpeakersFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider);
  }
}
