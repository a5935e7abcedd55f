/*
 * Dagger factory for RatingPanelController. It stores one provider per constructor parameter and,
 * on every get(), calls each provider once and passes the results to the constructor in parameter
 * order. The static create method builds the same factory as the constructor.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RatingPanelController on every get().
 */
public final class RatingPanelController_Factory implements Factory<RatingPanelController> {
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  /**
   * Any String provider fits this field's type. The component must pass the one bound to the
   * EventId qualifier, since the type cannot distinguish event ids from other strings.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;

  public RatingPanelController_Factory(
      Provider<SocialProvider> mSocialProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<String> eventIdProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // These null checks run only with assertions enabled; without them a null provider only fails
    // inside get().
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
  }

  @Override
  public RatingPanelController get() {
    // Each of the six providers is called once per get(), in constructor parameter order. Every
    // parameter has a different type, so providers passed in the wrong order would not compile. A
    // new controller is returned on each call.
    RatingPanelController instance = new RatingPanelController(mSocialProvider.get(), mBriefcaseHelperProvider.get(), mAppMetadataHelperProvider.get(), mFlowUtilsProvider.get(), eventIdProvider.get(), mHubSettingsDatasetProvider.get());
    return instance;
  }

  public static Factory<RatingPanelController> create(
      Provider<SocialProvider> mSocialProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<String> eventIdProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // Static builder equivalent to calling the constructor directly.
    return new RatingPanelController_Factory(mSocialProvider, mBriefcaseHelperProvider, mAppMetadataHelperProvider, mFlowUtilsProvider, eventIdProvider, mHubSettingsDatasetProvider);
  }
}
