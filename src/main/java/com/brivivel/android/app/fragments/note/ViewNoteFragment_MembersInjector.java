/*
 * Sets ViewNoteFragment's four injected fields from providers that the constructor and create take
 * in one fixed order.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of ViewNoteFragment.
 */
public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * eventIdProvider and appIdProvider are both Provider<String>, told apart only by position.
   * Swapping them compiles and puts each id in the other field.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<String> appIdProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public ViewNoteFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(ViewNoteFragment instance) {
    // A null target is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<ViewNoteFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new ViewNoteFragment_MembersInjector(supertypeInjector,
        eventIdProvider,
        appIdProvider,
        reactiveDataFacadeProvider,
        keenHelperProvider);
  }
}
