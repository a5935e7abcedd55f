/*
 * Fills the dependency fields of an AttendeeProfileFragment in two steps: the BaseAppFragment
 * fields through a separate supertype injector, then ten fragment fields, each taken from its own
 * Provider. The providers arrive once, through create or the constructor, and are kept for the
 * injector's whole life. Each injectMembers call asks every provider again, so whether two
 * fragments share an instance depends on how each Provider was bound, not on this class.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the AttendeeProfileFragment fields after those of its supertype.
 */
public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  /**
   * Sets the fields declared on BaseAppFragment; it runs before any field of this class is
   * assigned.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * One Provider per fragment field. Some names drop the Provider suffix, but every one of these
   * holds a Provider and is only read through get().
   */
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<GuideActionFabController> mFabControllerProvider;
  private final Provider<AttendeeInfoController> mInfoControllerProvider;
  private final Provider<AttendeeSocialController> mSocialControllerProvider;

  /**
   * Stores the eleven arguments unchanged. The asserts check for null only when the runtime has
   * assertions enabled; without them a null Provider is kept and throws NullPointerException at
   * its first get().
   */
  public AttendeeProfileFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionFabController> mFabControllerProvider,
      Provider<AttendeeInfoController> mInfoControllerProvider,
      Provider<AttendeeSocialController> mSocialControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mBadgeTagsDatasetProvider != null;
    this.mBadgeTagsDatasetProvider = mBadgeTagsDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mFabControllerProvider != null;
    this.mFabControllerProvider = mFabControllerProvider;
    assert mInfoControllerProvider != null;
    this.mInfoControllerProvider = mInfoControllerProvider;
    assert mSocialControllerProvider != null;
    this.mSocialControllerProvider = mSocialControllerProvider;
  }

  /**
   * Rejects a null fragment before any injector or provider is called.
   */
  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first. If a provider throws partway through, the fields assigned after it
    // keep their previous values.
    supertypeInjector.injectMembers(instance);
    // The ten assignments do not depend on each other, so their order only matters for which
    // fields are already set when a provider fails.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.fabController = mFabControllerProvider.get();
    instance.infoController = mInfoControllerProvider.get();
    instance.socialController = mSocialControllerProvider.get();
  }

  /**
   * Same parameters, same order and same result as the constructor; all eleven types differ, so
   * swapping two arguments does not compile.
   */
  public static MembersInjector<AttendeeProfileFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionFabController> mFabControllerProvider,
      Provider<AttendeeInfoController> mInfoControllerProvider,
      Provider<AttendeeSocialController> mSocialControllerProvider) {
    return new AttendeeProfileFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mBadgeTagsDatasetProvider, mHubSettingsDatasetProvider, mKeenHelperProvider, mFabControllerProvider, mInfoControllerProvider, mSocialControllerProvider);
  }
}
