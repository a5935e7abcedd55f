/*
 * Injects a HubSettingsReactiveDataset in two steps. First the supertype injector for
 * ReactivePersistentDataset<HubSettings, Void> fills the base-class members, then the
 * socialProvider field is set from its Provider. The supertype injector is passed in rather than
 * built here, so its bindings come from whoever calls create.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HubSettingsReactiveDataset_MembersInjector implements MembersInjector<HubSettingsReactiveDataset> {
  private final MembersInjector<ReactivePersistentDataset<HubSettings, Void>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public HubSettingsReactiveDataset_MembersInjector(MembersInjector<ReactivePersistentDataset<HubSettings, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(HubSettingsReactiveDataset instance) {  
    if (instance == null) {
      // A null target fails at once with this message instead of inside the supertype injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the subclass field, matching construction order.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<HubSettingsReactiveDataset> create(MembersInjector<ReactivePersistentDataset<HubSettings, Void>> supertypeInjector, Provider<SocialProvider> socialProvider) {  
    return new HubSettingsReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
