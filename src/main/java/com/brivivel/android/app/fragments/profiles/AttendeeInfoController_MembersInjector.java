/*
 * Fills the five injected fields of an AttendeeInfoController, each from its own Provider. There
 * is no supertype step, since the class declares no superclass. The constructor and create only
 * store the providers; injectMembers calls each provider's get() once per instance, in the order
 * the fields are declared.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.LeaderboardReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an AttendeeInfoController.
 */
public final class AttendeeInfoController_MembersInjector implements MembersInjector<AttendeeInfoController> {
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<LeaderboardReactiveDataset> mLeaderboardDatasetProvider;

  public AttendeeInfoController_MembersInjector(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<LeaderboardReactiveDataset> mLeaderboardDatasetProvider) {
    // These checks run only with assertions enabled; otherwise the constructor accepts null
    // providers and the failure moves to the first injectMembers call.
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mBadgeTagsDatasetProvider != null;
    this.mBadgeTagsDatasetProvider = mBadgeTagsDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mLeaderboardDatasetProvider != null;
    this.mLeaderboardDatasetProvider = mLeaderboardDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeInfoController instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether two controllers share a dataset depends on each Provider's scope; this code asks
    // every provider again on each injection.
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.leaderboardDataset = mLeaderboardDatasetProvider.get();
  }

  /**
   * Static shorthand for the constructor that takes the providers in the same order.
   */
  public static MembersInjector<AttendeeInfoController> create(
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<LeaderboardReactiveDataset> mLeaderboardDatasetProvider) {
    return new AttendeeInfoController_MembersInjector(mFlowUtilsProvider, mMyAttendeeDatasetProvider, mBadgeTagsDatasetProvider, mHubSettingsDatasetProvider, mLeaderboardDatasetProvider);
  }
}
