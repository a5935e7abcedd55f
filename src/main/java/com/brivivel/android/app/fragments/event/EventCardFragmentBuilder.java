/*
 * Creates EventCardFragment instances that carry the event id in their arguments under the key
 * "eventId", and reads that argument back into the fragment's eventId field.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;

public final class EventCardFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public EventCardFragmentBuilder(String eventId) {
    mArguments.putString("eventId", eventId);
  }

  public static EventCardFragment newEventCardFragment(String eventId) {
    return new EventCardFragmentBuilder(eventId).build();
  }

  public static final void injectArguments(EventCardFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when the fragment was created without arguments or without the key; a key that is
    // present with a null value still passes and leaves eventId null.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
  }

  public EventCardFragment build() {
    EventCardFragment fragment = new EventCardFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives an existing fragment instance, which may be a subclass, the same arguments that build
   * would set.
   */
  public <F extends EventCardFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
