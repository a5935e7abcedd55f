/*
 * Sets the three @Inject fields of a NotificationSettingsFragment after running the
 * BaseAppFragment injector on the same instance. Providers come in through the constructor or
 * create, in the order supertype, social, profile dataset, preferences. They are kept for every
 * later injection.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the NotificationSettingsFragment fields after those of its supertype.
 */
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<SharedPreferences> mAppPreferencesProvider;

  public NotificationSettingsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    // The null checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mAppPreferencesProvider != null;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Rejects null before the supertype injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then this class's three, in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.appPreferences = mAppPreferencesProvider.get();
  }

  /**
   * Same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<NotificationSettingsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<SharedPreferences> mAppPreferencesProvider) {
    return new NotificationSettingsFragment_MembersInjector(supertypeInjector, mSocialProvider, mProfileDatasetProvider, mAppPreferencesProvider);
  }
}
