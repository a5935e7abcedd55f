/*
 * Fills the injectable fields of a FavoritesFragment from ten providers passed in at construction.
 * The constructor or create stores them. Each injectMembers call first lets the BaseAppFragment
 * injector fill the inherited fields, then takes one value from each of the other nine providers
 * and assigns it to the matching fragment field. The only state is these final references, so one
 * injector can serve any number of fragments.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the FavoritesFragment fields after those of its supertype.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Handles the fields declared on BaseAppFragment, and it runs before any FavoritesFragment field
   * is set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * There is one provider per injected field, and get is called on each every time a fragment is
   * injected, so an unscoped binding gives each fragment its own object while a scoped one is
   * shared.
   */
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mReminderControllerProvider;

  public FavoritesFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mReminderControllerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored here and fails with a NullPointerException only once injectMembers calls
    // get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mAttendeesDatasetProvider != null;
    this.mAttendeesDatasetProvider = mAttendeesDatasetProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mReminderControllerProvider != null;
    this.mReminderControllerProvider = mReminderControllerProvider;
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first, so if a later provider throws, the fragment keeps its supertype
    // fields but only some of its own.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly from this class, so they must not be private in
    // FavoritesFragment, and each one is overwritten if the same fragment is injected twice.
    instance.keenHelper = mKeenHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.attendeesDataset = mAttendeesDatasetProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.reminderController = mReminderControllerProvider.get();
  }

  /**
   * Static factory that takes the constructor's ten arguments in the same order and returns the
   * injector typed as the plain MembersInjector interface.
   */
  public static MembersInjector<FavoritesFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mReminderControllerProvider) {
    return new FavoritesFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mHoustonProvider, mAttendeesDatasetProvider, mProfileDatasetProvider, mHubSettingsDatasetProvider, mAppMetadataHelperProvider, mBriefcaseHelperProvider, mBookmarkControllerProvider, mReminderControllerProvider);
  }
}
