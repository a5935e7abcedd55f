/*
 * Injects a SocialButtonsFragment's fields. The BaseAppFragment injector fills the inherited
 * fields first, then the fragment's settingsDataset is assigned from the
 * HubSettingsReactiveDataset provider. Callers get an instance through create and call
 * injectMembers before the fragment's view is created, because onViewCreated subscribes to that
 * dataset.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialButtonsFragment_MembersInjector
    implements MembersInjector<SocialButtonsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public SocialButtonsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    // These asserts only run when assertions are enabled; with them off, a null provider fails
    // later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first, so BaseAppFragment's injected state exists before the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    instance.settingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  public static MembersInjector<SocialButtonsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    return new SocialButtonsFragment_MembersInjector(
        supertypeInjector, mSettingsReactiveDatasetProvider);
  }
}
