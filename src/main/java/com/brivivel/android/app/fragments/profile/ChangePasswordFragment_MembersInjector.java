/*
 * Injects a ChangePasswordFragment in two steps: first BaseAppFragment's injector, then
 * socialProvider, fetched again from its Provider on every injectMembers call. create is a static
 * shorthand for the constructor.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ChangePasswordFragment fields after those of its supertype.
 */
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;

  public ChangePasswordFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider) {
    // Checked only with assertions enabled; a null injector or provider is otherwise stored and
    // fails at the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // A null instance is rejected before the supertype injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  public static MembersInjector<ChangePasswordFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider) {
    return new ChangePasswordFragment_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
