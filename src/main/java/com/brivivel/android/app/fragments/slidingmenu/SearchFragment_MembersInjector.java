/*
 * Sets the injected fields of a SearchFragment, one Provider per field, after the BaseAppFragment
 * injector has filled the inherited ones. create and the constructor take the same arguments in
 * the same order. injectMembers calls each provider's get once per fragment, so whether two
 * fragments share an instance depends on how the component scopes that provider.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the SearchFragment fields after those of its supertype.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Fills the fields declared on BaseAppFragment; it runs before this class's own fields are set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mReminderControllerProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;

  public SearchFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mReminderControllerProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider shows up as
    // a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mReminderControllerProvider != null;
    this.mReminderControllerProvider = mReminderControllerProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert mAttendeesDatasetProvider != null;
    this.mAttendeesDatasetProvider = mAttendeesDatasetProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment fails with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get may build a new object or return a scoped one, depending on the component that
    // supplied the provider.
    instance.houstonProvider = mHoustonProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.reminderController = mReminderControllerProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.attendeesDataset = mAttendeesDatasetProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor, through which a component
   * hands over its providers.
   */
  public static MembersInjector<SearchFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mReminderControllerProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<AttendeesReactiveDataset> mAttendeesDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider) {
    return new SearchFragment_MembersInjector(supertypeInjector, mHoustonProvider, mBookmarkControllerProvider, mReminderControllerProvider, mHubSettingsDatasetProvider, mAttendeesDatasetProvider, mKeenHelperProvider);
  }
}
