/*
 * Fills a RatingFragment. The constructor keeps a supertype injector and four providers.
 * injectMembers first lets the supertype injector fill the BaseAppFragment fields, then sets the
 * social provider, the Houston provider, the hub settings dataset and the event id. create only
 * forwards to the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the RatingFragment fields after those of its supertype.
 */
public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider;
  private final Provider<String> briefcaseEventIdProvider;

  public RatingFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<String> briefcaseEventIdProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider fails later, on its
    // get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mHubSettingsDatasetProvider != null;
    this.mHubSettingsDatasetProvider = mHubSettingsDatasetProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // Throws before any provider is called, leaving nothing assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the four own fields, which follow in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.hubSettingsDataset = mHubSettingsDatasetProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static MembersInjector<RatingFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsDatasetProvider,
      Provider<String> briefcaseEventIdProvider) {
    return new RatingFragment_MembersInjector(supertypeInjector, mSocialProvider, mHoustonProvider, mHubSettingsDatasetProvider, briefcaseEventIdProvider);
  }
}
