/*
 * Each builder holds one Bundle; build() creates a new SessionFragment and gives it that Bundle as
 * its arguments.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Session;

/**
 * Packs a required session into a fragment's arguments under the key "session", which
 * injectArguments reads back.
 */
public final class SessionFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SessionFragmentBuilder(Session session) {
    // Session must be a Parcelable for this call.
    mArguments.putParcelable("session", session);
  }

  /**
   * Shortcut for one builder and one build().
   */
  public static SessionFragment newSessionFragment(Session session) {
    return new SessionFragmentBuilder(session).build();
  }

  /**
   * Throws when there are no arguments or the key is absent; a session stored as null still passes
   * and leaves the field null.
   */
  public static final void injectArguments(SessionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("session")) {
      throw new IllegalStateException("required argument session is not set");
    }
    fragment.session = args.getParcelable("session");
  }

  public SessionFragment build() {
    SessionFragment fragment = new SessionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
