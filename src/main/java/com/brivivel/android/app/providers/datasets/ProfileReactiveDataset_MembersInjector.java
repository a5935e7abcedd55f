/*
 * Injects a ProfileReactiveDataset. The supertype injector fills the
 * ReactivePersistentDataset<Profile, Void> members first, then socialProvider is set from its
 * Provider. The dataset's refresh() uses that field to fetch the profile, so this must run before
 * any refresh.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileReactiveDataset_MembersInjector implements MembersInjector<ProfileReactiveDataset> {
  private final MembersInjector<ReactivePersistentDataset<Profile, Void>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public ProfileReactiveDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<Profile, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(ProfileReactiveDataset instance) {  
    // A null target fails at once with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members first, then the subclass field, matching construction order.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<ProfileReactiveDataset> create(MembersInjector<ReactivePersistentDataset<Profile, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    // Static entry point that only forwards to the constructor, so the same assertions apply.
    return new ProfileReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
