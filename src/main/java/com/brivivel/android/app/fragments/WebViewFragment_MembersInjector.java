/*
 * Fills the fields of a WebViewFragment, which is always a subclass instance since the class is
 * abstract. injectMembers runs the BaseAppFragment injector, then sets profileDataset from its
 * provider. create forwards to the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the WebViewFragment fields after those of its supertype.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;

  public WebViewFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider) {
    // Checked only with Java assertions enabled, so otherwise a null provider may be stored and
    // fail at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Null is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first, then the one field WebViewFragment declares.
    supertypeInjector.injectMembers(instance);
    instance.profileDataset = mProfileDatasetProvider.get();
  }

  public static MembersInjector<WebViewFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider) {
    return new WebViewFragment_MembersInjector(supertypeInjector, mProfileDatasetProvider);
  }
}
