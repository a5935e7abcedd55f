/*
 * A Dagger Factory for ChatController. get() builds it with the no-argument constructor, then has
 * the members injector fill its injected fields.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChatController_Factory implements Factory<ChatController> {
  private final MembersInjector<ChatController> membersInjector;

  public ChatController_Factory(MembersInjector<ChatController> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatController get() {  
    ChatController instance = new ChatController();
    // Injection runs after construction, so injected fields are still unset while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatController> create(MembersInjector<ChatController> membersInjector) {  
    return new ChatController_Factory(membersInjector);
  }
}
