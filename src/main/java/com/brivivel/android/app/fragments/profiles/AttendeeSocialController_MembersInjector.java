/*
 * Assigns the five injected fields of an AttendeeSocialController from Providers held since
 * construction. There is no supertype step, because the controller extends no class with injected
 * fields, so injectMembers only null-checks its target and then asks each provider once per call.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an AttendeeSocialController.
 */
public final class AttendeeSocialController_MembersInjector implements MembersInjector<AttendeeSocialController> {
  /**
   * The Provider fields start with m and the controller's fields do not; mSocialProvider is a
   * Provider of SocialProvider, not the SocialProvider itself.
   */
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ObjectMapper> mObjectMapperProvider;

  /**
   * The asserts reject a null Provider only when assertions are enabled; otherwise the null is
   * stored and fails at the next injectMembers.
   */
  public AttendeeSocialController_MembersInjector(
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  @Override
  public void injectMembers(AttendeeSocialController instance) {
    // A null controller throws at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider afresh, so whether controllers share a dataset, a mapper or
    // any other object is decided by the Provider bindings.
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
  }

  /**
   * Wraps the constructor with the same five arguments in the same order.
   */
  public static MembersInjector<AttendeeSocialController> create(
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    return new AttendeeSocialController_MembersInjector(mProfileDatasetProvider, mHubSettingsDatasetProvider, mFlowUtilsProvider, mSocialProvider, mObjectMapperProvider);
  }
}
