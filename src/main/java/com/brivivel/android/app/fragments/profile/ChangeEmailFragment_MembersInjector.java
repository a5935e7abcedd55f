/*
 * Fills the two injected fields of a ChangeEmailFragment: the BaseAppFragment injector runs first,
 * then each field takes a fresh get() from its Provider. The constructor and create only store the
 * three collaborators, so all the work happens on each call to injectMembers.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ChangeEmailFragment fields after those of its supertype.
 */
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ProfileReactiveDataset> mProfileDatasetProvider;

  public ChangeEmailFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider) {
    // These asserts run only when assertions are enabled on the VM; otherwise a null collaborator
    // is stored and shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mProfileDatasetProvider != null;
    this.mProfileDatasetProvider = mProfileDatasetProvider;
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from BaseAppFragment are set before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.profileDataset = mProfileDatasetProvider.get();
  }

  public static MembersInjector<ChangeEmailFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ProfileReactiveDataset> mProfileDatasetProvider) {
    return new ChangeEmailFragment_MembersInjector(supertypeInjector, mSocialProvider, mProfileDatasetProvider);
  }
}
