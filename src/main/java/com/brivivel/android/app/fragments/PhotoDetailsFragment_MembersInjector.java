/*
 * Keeps the BaseAppFragment injector and eight providers, one per PhotoDetailsFragment field. On
 * injectMembers it first injects the supertype fields, then assigns the eight fields in
 * declaration order from provider gets. Nothing is cached between calls: injecting two fragments
 * calls every get twice, and each provider decides whether they receive the same object. create
 * passes its nine arguments unchanged to the constructor and returns the interface.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the PhotoDetailsFragment fields after those of its supertype.
 */
public final class PhotoDetailsFragment_MembersInjector implements MembersInjector<PhotoDetailsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Supplies the Context that is assigned to the fragment's own context field.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  /**
   * Nine parameters bound by position; create passes them in this exact order, so a reorder here
   * must be mirrored there.
   */
  public PhotoDetailsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    // Assert statements check only with assertions enabled; without them, a null provider is
    // stored and the failure moves to the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    // A null fragment is refused before any provider runs, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseAppFragment's injection runs first; an exception there leaves all eight fields below
    // unassigned.
    supertypeInjector.injectMembers(instance);
    // Each get is called at this moment, one per field, so an exception from a later provider
    // leaves the earlier fields already set.
    instance.context = mContextProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * The same factory pattern as the other injectors: a thin static wrapper over the constructor.
   */
  public static MembersInjector<PhotoDetailsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new PhotoDetailsFragment_MembersInjector(supertypeInjector, mContextProvider, mKeenHelperProvider, mSocialProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mHubSettingsDatasetProvider, mAppMetadataHelperProvider, mLocalTimelineManagerProvider);
  }
}
