/*
 * Sets each of GuideActionFabController's four injected fields from its own provider. The injector
 * calls each provider's get() once per field on every injection. The factory runs injectMembers
 * right after constructing the controller.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a GuideActionFabController.
 */
public final class GuideActionFabController_MembersInjector implements MembersInjector<GuideActionFabController> {
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mReminderControllerProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<Context> mContextProvider;

  public GuideActionFabController_MembersInjector(
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mReminderControllerProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Context> mContextProvider) {
    // These checks work only when assertions are enabled.
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mReminderControllerProvider != null;
    this.mReminderControllerProvider = mReminderControllerProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(GuideActionFabController instance) {
    // Rejects a null target up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again. The controller receives new BookmarkController and
    // SessionReminderController instances unless the providers handed in return shared ones.
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.reminderController = mReminderControllerProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.context = mContextProvider.get();
  }

  public static MembersInjector<GuideActionFabController> create(
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mReminderControllerProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Context> mContextProvider) {
    // Static builder with the same effect as the constructor.
    return new GuideActionFabController_MembersInjector(mBookmarkControllerProvider, mReminderControllerProvider, mBriefcaseHelperProvider, mContextProvider);
  }
}
