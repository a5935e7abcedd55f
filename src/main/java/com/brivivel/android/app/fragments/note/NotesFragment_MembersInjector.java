/*
 * Holds one provider for each of NotesFragment's seven injected fields. The constructor and create
 * take them in one fixed order. injectMembers calls get on each provider once per injection.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of NotesFragment.
 */
public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  /**
   * The only String provider here. It supplies the id each note's event is compared against, so
   * another String binding would change which notes are listed.
   */
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<AttendeesReactiveDataset> attendeesDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public NotesFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<AttendeesReactiveDataset> attendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // assert lines take effect only when assertions are enabled. Otherwise a null provider is
    // stored and fails at its get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert attendeesDatasetProvider != null;
    this.attendeesDatasetProvider = attendeesDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // Null is refused before any injection, so no partial state is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field takes a fresh get result on every injection; whether that is a shared instance
    // depends on the provider's binding.
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.attendeesDataset = attendeesDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Mirrors the constructor's parameters in the same order and returns the injector typed for
   * NotesFragment.
   */
  public static MembersInjector<NotesFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<AttendeesReactiveDataset> attendeesDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // Arguments pass through unchanged, so their order here must match the constructor's exactly.
    return new NotesFragment_MembersInjector(supertypeInjector,
        briefcaseHelperProvider,
        houstonProvider,
        appMetadataHelperProvider,
        profileDatasetProvider,
        briefcaseEventIdProvider,
        attendeesDatasetProvider,
        hubSettingsDatasetProvider);
  }
}
