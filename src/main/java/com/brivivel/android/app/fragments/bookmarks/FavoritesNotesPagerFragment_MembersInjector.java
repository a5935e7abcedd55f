/*
 * Fills the injectable fields of a FavoritesNotesPagerFragment from nine providers supplied at
 * construction. Each injectMembers call runs the BaseAppFragment injector first, then takes one
 * value from each of the other eight providers and assigns it straight to the fragment's
 * package-visible field. The only state is these final provider references, so one injector can be
 * reused for every fragment of this type.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the FavoritesNotesPagerFragment fields after those of its supertype.
 */
public final class FavoritesNotesPagerFragment_MembersInjector implements MembersInjector<FavoritesNotesPagerFragment> {
  /**
   * Fills the fields inherited from BaseAppFragment, and it is called before any of this class's
   * own fields are set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<Context> mContextProvider;
  /**
   * Supplies the fragment's named briefcaseEventId String; which binding backs it is decided by
   * whoever passes this provider in, not here.
   */
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;

  public FavoritesNotesPagerFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // Checked only when assertions are enabled; with them off, a null provider is kept and shows
    // up as a NullPointerException at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mAttendeesDatasetProvider != null;
    this.mAttendeesDatasetProvider = mAttendeesDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(FavoritesNotesPagerFragment instance) {
    // Rejects a null fragment up front, before the supertype injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, so if a later get call throws, the fragment keeps its
    // supertype fields and only the own fields assigned before the failure.
    supertypeInjector.injectMembers(instance);
    // get runs on every injection, so a scoped binding hands the same object to each fragment
    // while an unscoped one creates a new object each time.
    instance.context = mContextProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.attendeesDataset = mAttendeesDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
  }

  /**
   * Takes the same nine arguments in the constructor's order and returns the new injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<FavoritesNotesPagerFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    return new FavoritesNotesPagerFragment_MembersInjector(supertypeInjector, mContextProvider, briefcaseEventIdProvider, mAppMetadataHelperProvider, mBriefcaseHelperProvider, mHoustonProvider, mReactiveDataFacadeProvider, mAttendeesDatasetProvider, mHubSettingsDatasetProvider);
  }
}
