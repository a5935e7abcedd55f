/*
 * Holds one provider per injected field of AddTagFragment. The constructor and create take those
 * providers in one fixed order and keep them. Each call to injectMembers calls get on every
 * provider once and writes the value into the matching field.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of AddTagFragment.
 */
public final class AddTagFragment_MembersInjector implements MembersInjector<AddTagFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AttendeesReactiveDataset> attendeesDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AddTagFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> briefcaseEventIdProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> attendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These asserts act only when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up as a NullPointerException when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert attendeesDatasetProvider != null;
    this.attendeesDatasetProvider = attendeesDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AddTagFragment instance) {
    // A null instance is rejected before the base injector or any provider is touched, so nothing
    // is half-written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are in place before any of this class's own are written.
    supertypeInjector.injectMembers(instance);
    // Every injection calls get again; whether the same object comes back depends on the
    // provider's binding, not on this class.
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.reminderController = sessionReminderControllerProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.attendeesDataset = attendeesDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Takes the same parameters as the constructor in the same order, and returns the injector typed
   * as MembersInjector<AddTagFragment>.
   */
  public static MembersInjector<AddTagFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> briefcaseEventIdProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AttendeesReactiveDataset> attendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new AddTagFragment_MembersInjector(supertypeInjector,
        briefcaseEventIdProvider,
        bookmarkControllerProvider,
        sessionReminderControllerProvider,
        houstonProvider,
        attendeesDatasetProvider,
        hubSettingsDatasetProvider);
  }
}
