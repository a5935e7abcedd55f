/*
 * Dagger Factory that builds a ReactiveDataFacade with its no-argument constructor and then hands
 * it to the MembersInjector, so the facade's dataset fields are set before any caller receives it.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReactiveDataFacade_Factory implements Factory<ReactiveDataFacade> {
  private final MembersInjector<ReactiveDataFacade> membersInjector;

  public ReactiveDataFacade_Factory(MembersInjector<ReactiveDataFacade> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReactiveDataFacade get() {  
    ReactiveDataFacade instance = new ReactiveDataFacade();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReactiveDataFacade> create(MembersInjector<ReactiveDataFacade> membersInjector) {  
    return new ReactiveDataFacade_Factory(membersInjector);
  }
}
