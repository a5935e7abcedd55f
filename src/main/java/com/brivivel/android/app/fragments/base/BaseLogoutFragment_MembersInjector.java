/*
 * Sets the four injected fields of a BaseLogoutFragment after the BaseAppFragment injector has
 * run, with one get from each provider per fragment. One instance can inject many fragments.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLogoutFragment_MembersInjector implements MembersInjector<BaseLogoutFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public BaseLogoutFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {  
    // These checks are effective only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(BaseLogoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The next three fields are all that logout() uses: socialProvider ends the session, then
    // profileDataset and reactiveDataFacade reload. They must be set before any logout call, which
    // BaseAppFragment.onAttach arranges through the component.
    supertypeInjector.injectMembers(instance);
    instance.appId = appIdProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  /**
   * This builds the same object as the constructor, as a static factory.
   */
  public static MembersInjector<BaseLogoutFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {  
    return new BaseLogoutFragment_MembersInjector(supertypeInjector, appIdProvider, socialProvider, reactiveDataFacadeProvider, profileDatasetProvider);
  }
}
