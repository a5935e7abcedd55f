/*
 * Injects a LeaderboardReactiveDataset: the supertype injector for
 * ReactivePersistentDataset<LeaderboardListResponse, Void> runs first, then socialProvider is
 * taken from its Provider. That field is what refresh() calls, so the dataset cannot fetch until
 * this has run.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.attendee.LeaderboardListResponse;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeaderboardReactiveDataset_MembersInjector implements MembersInjector<LeaderboardReactiveDataset> {
  private final MembersInjector<ReactivePersistentDataset<LeaderboardListResponse, Void>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public LeaderboardReactiveDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<LeaderboardListResponse, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(LeaderboardReactiveDataset instance) {  
    // A null target fails at once with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, then the subclass field, the same order the
    // constructors run in.
    supertypeInjector.injectMembers(instance);
    // One get() per injection, so the dataset receives whatever instance the provider gives at
    // that moment.
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<LeaderboardReactiveDataset> create(MembersInjector<ReactivePersistentDataset<LeaderboardListResponse, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    return new LeaderboardReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
