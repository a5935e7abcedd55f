/*
 * Fills a SendMessageFragment. The BasePostFragment injector passed in sets the inherited fields,
 * then injectMembers assigns the social provider, object mapper, flow helper, local timeline
 * manager and hub settings dataset with one get call each. Its only state is the five providers
 * and the supertype injector, held in final fields, so one instance serves every fragment it is
 * given.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the SendMessageFragment fields after those of its supertype.
 */
public final class SendMessageFragment_MembersInjector implements MembersInjector<SendMessageFragment> {
  /**
   * The direct supertype's injector, which runs before any field declared in SendMessageFragment
   * is touched.
   */
  private final MembersInjector<BasePostFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ObjectMapper> mObjectMapperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;

  public SendMessageFragment_MembersInjector(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // Asserts fire only with assertions enabled; without them a null provider is accepted here and
    // the NullPointerException comes at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(SendMessageFragment instance) {
    // A null fragment is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first, so if one of the five get calls below throws, the fragment is
    // left partly injected.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get again, so whether fragments share an object depends only on the
    // scope of the binding behind the provider.
    instance.socialProvider = mSocialProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
  }

  public static MembersInjector<SendMessageFragment> create(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    return new SendMessageFragment_MembersInjector(supertypeInjector, mSocialProvider, mObjectMapperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, mHubSettingsDatasetProvider);
  }
}
