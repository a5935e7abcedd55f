/*
 * Fills the one field BasePostFragment declares, profileDataset, after the BaseAppFragment
 * injector has filled the inherited ones. Subclass injectors in this package accept a
 * MembersInjector<BasePostFragment> as their supertype step.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the BasePostFragment fields after those of its supertype.
 */
public final class BasePostFragment_MembersInjector implements MembersInjector<BasePostFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;

  public BasePostFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails later inside
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
  }

  @Override
  public void injectMembers(BasePostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so a failure in get leaves only the inherited fields set.
    supertypeInjector.injectMembers(instance);
    instance.profileDataset = mProfileDatasetProvider.get();
  }

  public static MembersInjector<BasePostFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider) {
    // Takes the same arguments as the constructor and returns the injector as the MembersInjector
    // interface.
    return new BasePostFragment_MembersInjector(supertypeInjector, mProfileDatasetProvider);
  }
}
