/*
 * Fills the one injectable field of a PlaceFragment. injectMembers rejects a null instance, lets
 * the BaseAppFragment injector fill the inherited fields, then sets guideActionFabController from
 * its provider. create is a static form of the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then the fields of PlaceFragment.
 */
public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  /**
   * Each assert only runs when assertions are enabled; otherwise a null provider is stored and
   * fails on the first get().
   */
  public PlaceFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then the controller, so the base part is ready when the subclass
    // field is written.
    supertypeInjector.injectMembers(instance);
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }

  public static MembersInjector<PlaceFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    return new PlaceFragment_MembersInjector(supertypeInjector, guideActionFabControllerProvider);
  }
}
