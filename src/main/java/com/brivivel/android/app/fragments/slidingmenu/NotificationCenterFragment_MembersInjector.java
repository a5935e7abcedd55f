/*
 * Fills the seven @Inject fields of a NotificationCenterFragment through Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one Provider per field plus an
 * injector for the BaseAppFragment supertype. injectMembers runs that supertype injector first,
 * then assigns each field from its provider's get(), so the base class fields are set before the
 * fragment's own.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<ReminderHelper> mReminderHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  /**
   * Named like a provider type, but it is a Provider<HoustonProvider> feeding the fragment's
   * houstonProvider field.
   */
  private final Provider<HoustonProvider> mHoustonProvider;

  /**
   * The asserts below check for null only when JVM assertions are enabled; otherwise a null
   * provider is stored and fails with a NullPointerException once injectMembers calls get() on it.
   */
  public NotificationCenterFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HoustonProvider> mHoustonProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert mReminderHelperProvider != null;
    this.mReminderHelperProvider = mReminderHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fragment later passes this value into every intent it builds for a tapped story.
    instance.appId = appIdProvider.get();
    instance.reminderHelper = mReminderHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
  }

  /**
   * A static factory that forwards its eight arguments in the same order to the constructor and
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<NotificationCenterFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<HoustonProvider> mHoustonProvider) {
    return new NotificationCenterFragment_MembersInjector(
        supertypeInjector, appIdProvider, mReminderHelperProvider, mBriefcaseHelperProvider, mAppMetadataHelperProvider, mReactiveDataFacadeProvider, mProfileReactiveDatasetProvider, mHoustonProvider);
  }
}
