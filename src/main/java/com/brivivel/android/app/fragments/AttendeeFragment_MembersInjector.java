/*
 * Fills the dependency fields of an AttendeeFragment through Dagger's MembersInjector contract.
 * The constructor, or the static create method that wraps it, stores an injector for
 * BaseAppFragment together with eight providers. Each injectMembers call first runs the base-class
 * injector on the fragment, then pulls one value from every provider and writes it straight into
 * the matching AttendeeFragment field. The class holds no state besides these final references, so
 * one instance can inject any number of fragments.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AttendeeFragment_MembersInjector implements MembersInjector<AttendeeFragment> {
  /**
   * Runs BaseAppFragment's own injection, so fields declared in the base class are filled by that
   * injector and not by this one.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Each of these providers is asked once per injectMembers call. Whether get hands back a shared
   * object or a new one depends on the binding behind the provider, not on this class.
   */
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider;
  private final Provider<SharedPreferences> sharedPrefsProvider;
  /**
   * Supplies a HoustonProvider object despite the field's name. It is written to
   * AttendeeFragment.houstonProvider.
   */
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider;

  public AttendeeFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider) {
    // These asserts are only checked when Java assertions are enabled. With assertions off, a null
    // provider is stored as is, and the first injectMembers call then fails with a
    // NullPointerException at that provider's get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert leaderboardReactiveDatasetProvider != null;
    this.leaderboardReactiveDatasetProvider = leaderboardReactiveDatasetProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert mAttendeesReactiveDatasetProvider != null;
    this.mAttendeesReactiveDatasetProvider = mAttendeesReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeFragment instance) {
    // An explicit check, so that a null fragment fails with a clear message before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first. An exception from a base provider therefore stops
    // injection before any AttendeeFragment field is written.
    supertypeInjector.injectMembers(instance);
    // The values are assigned straight to the fragment's fields. Those fields must therefore be
    // non-private and visible from this package, and they are overwritten on every call.
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.mBadgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.mHubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.mLeaderboardDataset = leaderboardReactiveDatasetProvider.get();
    instance.sharedPreferences = sharedPrefsProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.mAttendeesReactiveDataset = mAttendeesReactiveDatasetProvider.get();
  }

  /**
   * A static factory with exactly the constructor's arguments and checks. It returns the instance
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<AttendeeFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<LeaderboardReactiveDataset> leaderboardReactiveDatasetProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> mAttendeesReactiveDatasetProvider) {
    return new AttendeeFragment_MembersInjector(supertypeInjector, mFlowUtilsProvider, mBookmarkControllerProvider, mBadgeTagsReactiveDatasetProvider, mHubSettingsReactiveDatasetProvider, leaderboardReactiveDatasetProvider, sharedPrefsProvider, houstonProvider, mAttendeesReactiveDatasetProvider);
  }
}
