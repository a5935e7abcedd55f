/*
 * Copies seven dependencies into a ReactiveDataFacade: five reactive datasets and two
 * SharedPreferences. Because both preference providers share the type SharedPreferences, only
 * their argument position tells the global one from the event one. Swapping them in the
 * constructor or in create would compile and then silently read and write the wrong preferences.
 * Each provider is called once per injectMembers call, after the facade is constructed.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.EventTuplesReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReactiveDataFacade_MembersInjector implements MembersInjector<ReactiveDataFacade> {
  /**
   * The five dataset providers each fill one same-typed field, so their order cannot be mixed up
   * without a compile error.
   */
  private final Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;
  private final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;
  private final Provider<EventTuplesReactiveDataset> eventTuplesReactiveDatasetProvider;
  private final Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
  private final Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider;
  /**
   * Provides the global preferences; it has the same type as the next field and is distinguished
   * from it only by position.
   */
  private final Provider<SharedPreferences> mGlobalPrefsProvider;
  private final Provider<SharedPreferences> mEventPrefsProvider;

  /**
   * Providers are only stored here; no dependency is created until injection.
   */
  public ReactiveDataFacade_MembersInjector(
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<EventTuplesReactiveDataset> eventTuplesReactiveDatasetProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<SharedPreferences> mEventPrefsProvider) {
    // The asserts are checked only with JVM assertions enabled; without them, a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert sponsorAdsReactiveDatasetProvider != null;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
    assert notificationsReactiveDatasetProvider != null;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
    assert eventTuplesReactiveDatasetProvider != null;
    this.eventTuplesReactiveDatasetProvider = eventTuplesReactiveDatasetProvider;
    assert timelineReactiveDatasetProvider != null;
    this.timelineReactiveDatasetProvider = timelineReactiveDatasetProvider;
    assert attendeesReactiveDatasetProvider != null;
    this.attendeesReactiveDatasetProvider = attendeesReactiveDatasetProvider;
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    assert mEventPrefsProvider != null;
    this.mEventPrefsProvider = mEventPrefsProvider;
  }

  @Override
  public void injectMembers(ReactiveDataFacade instance) {
    // Fails before any provider is called, so a null target triggers no dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each dataset is fetched fresh from its provider on every injection; sharing depends on the
    // provider's binding scope.
    instance.sponsorAdsDataset = sponsorAdsReactiveDatasetProvider.get();
    instance.notificationsDataset = notificationsReactiveDatasetProvider.get();
    instance.eventTuplesDataset = eventTuplesReactiveDatasetProvider.get();
    instance.timelineDataset = timelineReactiveDatasetProvider.get();
    instance.attendeesDataset = attendeesReactiveDatasetProvider.get();
    // The first SharedPreferences argument fills globalPrefs and the second fills eventPrefs.
    instance.globalPrefs = mGlobalPrefsProvider.get();
    instance.eventPrefs = mEventPrefsProvider.get();
  }

  /**
   * Equivalent to the constructor; callers must pass the global preferences provider before the
   * event one.
   */
  public static MembersInjector<ReactiveDataFacade> create(
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider,
      Provider<EventTuplesReactiveDataset> eventTuplesReactiveDatasetProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<AttendeesReactiveDataset> attendeesReactiveDatasetProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<SharedPreferences> mEventPrefsProvider) {
    return new ReactiveDataFacade_MembersInjector(
        sponsorAdsReactiveDatasetProvider,
        notificationsReactiveDatasetProvider,
        eventTuplesReactiveDatasetProvider,
        timelineReactiveDatasetProvider,
        attendeesReactiveDatasetProvider,
        mGlobalPrefsProvider,
        mEventPrefsProvider);
  }
}
