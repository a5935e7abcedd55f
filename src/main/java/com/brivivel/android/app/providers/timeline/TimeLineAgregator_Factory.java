/*
 * Supplies a TimeLineAgregator by asking each of twelve providers for one value and passing all
 * twelve, in the constructor's parameter order, to its constructor. Unlike the other factories
 * shown, it has no members injector, because the aggregator takes all its inputs through the
 * constructor and has no injected fields. Each get() call asks every provider again.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  /**
   * The fields are listed in the same order as the aggregator's constructor parameters. Keep both
   * in step when a dependency is added or removed, since get() passes them by position.
   */
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<TimeLineCustomItemsProvider> customItemsProviderProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  private final Provider<TimelinePollsReactiveDataset> pollsDatasetProvider;
  /**
   * The sponsor ads dataset is the one argument the aggregator stores; sponsoredAds() reads its
   * cache and its updates.
   */
  private final Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider;

  /**
   * Every provider must be non-null. The asserts enforce this only with assertions enabled;
   * otherwise a null is kept and get() throws a NullPointerException on its first call.
   */
  public TimeLineAgregator_Factory(Provider<HoustonProvider> houstonProviderProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<ReactiveDataFacade> reactiveDataFacadeProvider, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider, Provider<SocialProvider> socialProviderProvider, Provider<TimeLineCustomItemsProvider> customItemsProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelinePollsReactiveDataset> pollsDatasetProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider) {  
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert customItemsProviderProvider != null;
    this.customItemsProviderProvider = customItemsProviderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert pollsDatasetProvider != null;
    this.pollsDatasetProvider = pollsDatasetProvider;
    assert sponsorAdsDatasetProvider != null;
    this.sponsorAdsDatasetProvider = sponsorAdsDatasetProvider;
  }

  /**
   * get() builds a new aggregator on every call and caches nothing, so any sharing of one
   * aggregator has to happen outside this class.
   */
  @Override
  public TimeLineAgregator get() {  
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // houston provider first to the sponsor ads dataset last. A provider that throws stops the
    // rest, and no aggregator is built.
    return new TimeLineAgregator(houstonProviderProvider.get(), myAttendeeDatasetProvider.get(), reactiveDataFacadeProvider.get(), hubSettingsDatasetProvider.get(), socialProviderProvider.get(), customItemsProviderProvider.get(), preferencesProvider.get(), mapperProvider.get(), briefcaseHelperProvider.get(), localTimelineManagerProvider.get(), pollsDatasetProvider.get(), sponsorAdsDatasetProvider.get());
  }

  /**
   * Static entry point with the same twelve providers in the same order as the constructor; it
   * adds no checks of its own.
   */
  public static Factory<TimeLineAgregator> create(Provider<HoustonProvider> houstonProviderProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<ReactiveDataFacade> reactiveDataFacadeProvider, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider, Provider<SocialProvider> socialProviderProvider, Provider<TimeLineCustomItemsProvider> customItemsProviderProvider, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<LocalTimelineManager> localTimelineManagerProvider, Provider<TimelinePollsReactiveDataset> pollsDatasetProvider, Provider<SponsorAdsReactiveDataset> sponsorAdsDatasetProvider) {  
    return new TimeLineAgregator_Factory(houstonProviderProvider, myAttendeeDatasetProvider, reactiveDataFacadeProvider, hubSettingsDatasetProvider, socialProviderProvider, customItemsProviderProvider, preferencesProvider, mapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, pollsDatasetProvider, sponsorAdsDatasetProvider);
  }
}
