/*
 * Builds a GuideActionFabController in two steps: the no-argument constructor runs first, then the
 * members injector sets its fields.
 */
package com.brivivel.android.app.widget.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a GuideActionFabController and injects its fields.
 */
public final class GuideActionFabController_Factory implements Factory<GuideActionFabController> {
  private final MembersInjector<GuideActionFabController> membersInjector;

  public GuideActionFabController_Factory(
      MembersInjector<GuideActionFabController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GuideActionFabController get() {
    GuideActionFabController instance = new GuideActionFabController();
    // The controller's injected fields are null until this call returns, so the instance is handed
    // out only after it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GuideActionFabController> create(
      MembersInjector<GuideActionFabController> membersInjector) {
    return new GuideActionFabController_Factory(membersInjector);
  }
}
