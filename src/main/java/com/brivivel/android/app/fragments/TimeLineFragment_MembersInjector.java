/*
 * Fills a TimeLineFragment. The constructor keeps a supertype injector and ten providers.
 * injectMembers first has the supertype injector fill the BaseAppFragment fields, then assigns all
 * ten own fields, from timeLineAgregator through appPreferences, each from one get() call. create
 * only forwards its arguments to the constructor. Fields are written directly, so the fragment's
 * @Inject fields must stay non-private. A field added there needs a provider, a constructor
 * parameter and an assignment here.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the TimeLineFragment fields after those of its supertype.
 */
public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  /**
   * Fills the fields TimeLineFragment inherits from BaseAppFragment.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  private final Provider<SharedPreferences> mAppPreferencesProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public TimeLineFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    // Each assert is checked only when Java assertions are enabled. Otherwise a null provider is
    // kept and fails with a NullPointerException at its get() during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTimeLineAgregatorProvider != null;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    assert mAppPreferencesProvider != null;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // Null is rejected up front, before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, so a failure in a base provider leaves all ten own
    // fields untouched.
    supertypeInjector.injectMembers(instance);
    // Assignments follow field declaration order. A provider that throws stops the run and leaves
    // the later fields as they were.
    instance.timeLineAgregator = mTimeLineAgregatorProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
    instance.appPreferences = mAppPreferencesProvider.get();
  }

  /**
   * Equivalent to the constructor, with the same parameter order: the supertype injector first,
   * then the ten providers.
   */
  public static MembersInjector<TimeLineFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    return new TimeLineFragment_MembersInjector(supertypeInjector, mTimeLineAgregatorProvider, mHoustonProvider, mHubSettingsDatasetProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mProfileDatasetProvider, mKeenHelperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, mAppPreferencesProvider);
  }
}
