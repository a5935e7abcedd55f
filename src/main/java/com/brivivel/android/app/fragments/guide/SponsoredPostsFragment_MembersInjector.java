/*
 * Fills the dependencies of a SponsoredPostsFragment. injectMembers first runs the injector for
 * BaseAppFragment, then sets timeLineAgregator and sponsorAdsDataset from their Providers. create
 * and the constructor only store the three collaborators; nothing is fetched until injectMembers
 * is called.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsoredPostsFragment_MembersInjector
    implements MembersInjector<SponsoredPostsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<TimeLineAgregator> timeLineAgregatorProvider;
  private final Provider<SponsorAdsReactiveDataset>
      sponsorAdsReactiveDatasetProvider;

  public SponsoredPostsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> timeLineAgregatorProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null collaborator shows
    // up later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert timeLineAgregatorProvider != null;
    this.timeLineAgregatorProvider = timeLineAgregatorProvider;
    assert sponsorAdsReactiveDatasetProvider != null;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SponsoredPostsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields, so both are set by the time
    // the fragment uses them.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so each fragment receives whatever instance the Provider
    // hands out, shared or new.
    instance.timeLineAgregator = timeLineAgregatorProvider.get();
    instance.sponsorAdsDataset = sponsorAdsReactiveDatasetProvider.get();
  }

  public static MembersInjector<SponsoredPostsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> timeLineAgregatorProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider) {
    return new SponsoredPostsFragment_MembersInjector(
        supertypeInjector, timeLineAgregatorProvider, sponsorAdsReactiveDatasetProvider);
  }
}
