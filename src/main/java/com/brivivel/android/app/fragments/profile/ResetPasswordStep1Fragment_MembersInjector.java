/*
 * Injects a ResetPasswordStep1Fragment in two steps: first BaseAppFragment's injector, then
 * socialProvider from Provider.get() on every injection; create only wraps the constructor.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the ResetPasswordStep1Fragment fields after those of its supertype.
 */
public final class ResetPasswordStep1Fragment_MembersInjector implements MembersInjector<ResetPasswordStep1Fragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;

  public ResetPasswordStep1Fragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider) {
    // These guards run only when assertions are enabled at runtime; otherwise nothing checks the
    // arguments before the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {
    // A null instance fails fast with a NullPointerException before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
  }

  public static MembersInjector<ResetPasswordStep1Fragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider) {
    return new ResetPasswordStep1Fragment_MembersInjector(supertypeInjector, mSocialProvider);
  }
}
