/*
 * Stores the BaseAppFragment injector and one Provider for each of the six LikesListFragment
 * fields. On injectMembers it runs the supertype injector, then assigns each field from its
 * provider's get. Values are fetched on each call and not cached here, and the static create only
 * forwards to the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the LikesListFragment fields after those of its supertype.
 */
public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;

  public LikesListFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider is kept and
    // surfaces as a NullPointerException on the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mAttendeesDatasetProvider != null;
    this.mAttendeesDatasetProvider = mAttendeesDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    // Rejecting null here gives an explicit message instead of a failure inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseAppFragment's fields are set first. If that call throws, none of the six fields below is
    // assigned.
    supertypeInjector.injectMembers(instance);
    // Each get runs at injection time, so a provider that builds a new object per call gives this
    // fragment its own instance.
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.attendeesDataset = mAttendeesDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<LikesListFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    return new LikesListFragment_MembersInjector(supertypeInjector, mMyAttendeeDatasetProvider, mAttendeesDatasetProvider, mHubSettingsDatasetProvider, mBookmarkControllerProvider, mSocialProvider, mFlowUtilsProvider);
  }
}
