/*
 * Fills the single injectable field of a NewsQueryFragment. injectMembers rejects a null instance,
 * delegates the inherited fields to the BaseAppFragment injector, then sets socialProvider. create
 * wraps the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of NewsQueryFragment.
 */
public final class NewsQueryFragment_MembersInjector implements MembersInjector<NewsQueryFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  /**
   * Nulls are caught here only when assertions are enabled. Otherwise they show up at the first
   * injectMembers call.
   */
  public NewsQueryFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> socialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(NewsQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields must be in place before the subclass field, matching the order used
    // by the other injectors in this package.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<NewsQueryFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<SocialProvider> socialProvider) {
    return new NewsQueryFragment_MembersInjector(supertypeInjector, socialProvider);
  }
}
