/*
 * Dagger factory for BookmarkController. It keeps one provider per constructor argument and, on
 * each get(), takes a value from each provider and calls the constructor. Whether the helper is
 * shared between instances therefore depends on the providers passed in.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BookmarkController on every get().
 */
public final class BookmarkController_Factory implements Factory<BookmarkController> {
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  /**
   * This must be the provider bound to the "briefcaseEventId" name. The String type alone cannot
   * tell it apart from other strings.
   */
  private final Provider<String> briefcaseEventIdProvider;

  public BookmarkController_Factory(
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, at
    // get().
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public BookmarkController get() {
    BookmarkController instance = new BookmarkController(mBriefcaseHelperProvider.get(), briefcaseEventIdProvider.get());
    return instance;
  }

  public static Factory<BookmarkController> create(
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider) {
    return new BookmarkController_Factory(mBriefcaseHelperProvider, briefcaseEventIdProvider);
  }
}
