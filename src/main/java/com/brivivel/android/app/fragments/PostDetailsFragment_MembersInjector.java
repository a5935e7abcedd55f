/*
 * Fills the dependency fields of a post details fragment. The constructor stores one supertype
 * injector and nine providers. injectMembers first lets the supertype injector fill the
 * BaseAppFragment fields, then sets each of the nine fragment fields from its provider's get().
 * create only forwards its arguments to the constructor, so both give the same injector. Fields
 * are written directly, so the fragment's @Inject fields must stay visible to this package and
 * their names must match the assignments here. The injector keeps no state about any one fragment,
 * so one instance can fill many.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the PostDetailsFragment fields after those of its supertype.
 */
public final class PostDetailsFragment_MembersInjector implements MembersInjector<PostDetailsFragment> {
  /**
   * Injector for the fields PostDetailsFragment inherits from BaseAppFragment; injectMembers calls
   * it before any field of this class is set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<TimelineReactiveDataset> mTimelineDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public PostDetailsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<TimelineReactiveDataset> mTimelineDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    // Each assert runs only when Java assertions are enabled. With them off, a null provider is
    // stored anyway and fails later with a NullPointerException at its get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mTimelineDatasetProvider != null;
    this.mTimelineDatasetProvider = mTimelineDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
  }

  @Override
  public void injectMembers(PostDetailsFragment instance) {
    // Rejects null before any provider is asked, so a failed call touches no provider and sets no
    // field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled before the nine below. Each get() below is called once per
    // injection, in field order.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.timelineDataset = mTimelineDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
  }

  /**
   * Gives the same result as the constructor. It takes the supertype injector first and then the
   * nine providers in the order the fields are declared.
   */
  public static MembersInjector<PostDetailsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<TimelineReactiveDataset> mTimelineDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    return new PostDetailsFragment_MembersInjector(supertypeInjector, mSocialProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mHubSettingsDatasetProvider, mTimelineDatasetProvider, mKeenHelperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, mAppMetadataHelperProvider);
  }
}
