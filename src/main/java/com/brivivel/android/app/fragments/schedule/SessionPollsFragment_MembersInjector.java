/*
 * Sets the SocialProvider, KeenHelper and hub-settings dataset of a SessionPollsFragment from
 * three Providers, once the BaseAppFragment injector has filled the base fields; every call makes
 * a new get() on each Provider.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of SessionPollsFragment.
 */
public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * socialProvider here is a Provider of SocialProvider, while the fragment's field of the same
   * name holds the SocialProvider itself.
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  /**
   * The asserts reject null only when assertions are enabled; a null that gets stored then fails
   * inside injectMembers.
   */
  public SessionPollsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    // A null fragment throws before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the base injector throws, none of the three fields is set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Takes the same four arguments, in the constructor's order.
   */
  public static MembersInjector<SessionPollsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new SessionPollsFragment_MembersInjector(supertypeInjector,
        socialProvider,
        keenHelperProvider,
        hubSettingsDatasetProvider);
  }
}
