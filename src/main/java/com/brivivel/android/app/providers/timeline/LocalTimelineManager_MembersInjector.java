/*
 * Fills the six package-private fields of a LocalTimelineManager from six providers, one per
 * field. On every injection it asks each provider once, in field order, and assigns the result
 * directly. The manager's constructor sets nothing, so the manager is usable only after
 * injectMembers has run.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.AttendeesReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalTimelineManager_MembersInjector implements MembersInjector<LocalTimelineManager> {
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<AttendeesReactiveDataset> attendeesDatasetProvider;
  private final Provider<TimelineReactiveDataset> timelineDatasetProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Context> contextProvider;

  /**
   * The arguments follow the manager's field order. Each must be non-null, though the asserts
   * check this only when assertions are enabled.
   */
  public LocalTimelineManager_MembersInjector(Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<SocialProvider> socialProvider, Provider<AttendeesReactiveDataset> attendeesDatasetProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {  
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert attendeesDatasetProvider != null;
    this.attendeesDatasetProvider = attendeesDatasetProvider;
    assert timelineDatasetProvider != null;
    this.timelineDatasetProvider = timelineDatasetProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(LocalTimelineManager instance) {  
    // A null instance is rejected up front, with a message naming the cause, before any provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.attendeesDataset = attendeesDatasetProvider.get();
    // This timeline dataset is the one that createPost updates after a post is sent, so the
    // manager and the timeline screens see the same stored timeline only if this provider hands
    // out a shared instance.
    instance.timelineDataset = timelineDatasetProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Static entry point taking the same six providers, in the same order, as the constructor.
   */
  public static MembersInjector<LocalTimelineManager> create(Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<SocialProvider> socialProvider, Provider<AttendeesReactiveDataset> attendeesDatasetProvider, Provider<TimelineReactiveDataset> timelineDatasetProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> contextProvider) {  
    return new LocalTimelineManager_MembersInjector(myAttendeeDatasetProvider, socialProvider, attendeesDatasetProvider, timelineDatasetProvider, okHttpClientProvider, contextProvider);
  }
}
