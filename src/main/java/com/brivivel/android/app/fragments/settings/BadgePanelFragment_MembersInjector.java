/*
 * Fills a BadgePanelFragment's seven @Inject fields from Providers, after first letting the
 * BaseAppFragment injector fill the inherited ones. The providers arrive once, through the
 * constructor or the static create factory, and are kept in final fields. Each later injectMembers
 * call pulls one value from every provider and assigns it straight to the matching field. The
 * constructor and create take the same eight arguments in the same order, so a new field needs a
 * provider in both and an assignment in injectMembers.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the BadgePanelFragment fields after those of its supertype.
 */
public final class BadgePanelFragment_MembersInjector implements MembersInjector<BadgePanelFragment> {
  /**
   * Injector for the inherited fields; it runs before any field of this class is set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<OkHttpClient> mOkHttpClientProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;

  public BadgePanelFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later, with a NullPointerException, at the first injectMembers
    // call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
    assert mBadgeTagsDatasetProvider != null;
    this.mBadgeTagsDatasetProvider = mBadgeTagsDatasetProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(BadgePanelFragment instance) {
    // The explicit check gives a clear message instead of a failure inside the supertype injector
    // or on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first: inherited fields are set before this class's, and if this call throws, none
    // of the fields below is touched.
    supertypeInjector.injectMembers(instance);
    // get() is called again on every injection; whether two fragments share an instance depends on
    // the provider's binding.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.okHttpClient = mOkHttpClientProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsDatasetProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
  }

  /**
   * Static factory with the constructor's exact signature; it adds no checks of its own.
   */
  public static MembersInjector<BadgePanelFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider) {
    return new BadgePanelFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mOkHttpClientProvider, mReactiveDataFacadeProvider, mProfileDatasetProvider, mBadgeTagsDatasetProvider, mHubSettingsDatasetProvider);
  }
}
