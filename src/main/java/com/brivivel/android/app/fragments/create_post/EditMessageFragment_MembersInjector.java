/*
 * Fills an EditMessageFragment in two stages. First, the BasePostFragment injector passed in sets
 * the inherited fields. Then this class assigns the social provider, the data facade and the local
 * timeline manager from their providers. Apart from the four final references it keeps no state,
 * so it can inject any number of fragments.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the EditMessageFragment fields after those of its supertype.
 */
public final class EditMessageFragment_MembersInjector implements MembersInjector<EditMessageFragment> {
  /**
   * Typed to BasePostFragment, the direct supertype, so the fields of both base classes are that
   * injector's job.
   */
  private final MembersInjector<BasePostFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public EditMessageFragment_MembersInjector(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    // Checked only when assertions are on; otherwise a null provider fails with a
    // NullPointerException at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  @Override
  public void injectMembers(EditMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the own fields, so a provider that throws leaves the fragment with just the
    // inherited fields set.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
  }

  public static MembersInjector<EditMessageFragment> create(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    // Factory with the constructor's argument order.
    return new EditMessageFragment_MembersInjector(supertypeInjector, mSocialProvider, mReactiveDataFacadeProvider, mLocalTimelineManagerProvider);
  }
}
