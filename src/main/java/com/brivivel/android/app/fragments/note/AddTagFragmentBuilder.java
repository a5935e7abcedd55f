/*
 * Builds an AddTagFragment with its appId and eventId stored in an arguments Bundle, and reads
 * them back into the fragment's fields through injectArguments, which needs the arguments to be
 * set first.
 */
package com.brivivel.android.app.fragments.note;

import android.os.Bundle;

@SuppressWarnings("UnusedDeclaration")
public final class AddTagFragmentBuilder {
  /**
   * Every build call on one builder hands over this same Bundle object.
   */
  private final Bundle mArguments = new Bundle();

  public AddTagFragmentBuilder(String appId, String eventId) {
    mArguments.putString("appId", appId);
    mArguments.putString("eventId", eventId);
  }

  public static com.brivivel.android.app.fragments.note.AddTagFragment newAddTagFragment(String appId, String eventId) {
    return new AddTagFragmentBuilder(appId, eventId).build();
  }

  public static final void injectArguments(com.brivivel.android.app.fragments.note.AddTagFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment without arguments, or missing either key, fails with IllegalStateException;
    // eventId is checked before appId, and a key present with a null value passes and sets the
    // field to null.
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getString("eventId");
    if (!args.containsKey("appId")) {
      throw new IllegalStateException("required argument appId is not set");
    }
    fragment.appId = args.getString("appId");
  }

  public com.brivivel.android.app.fragments.note.AddTagFragment build() {
    com.brivivel.android.app.fragments.note.AddTagFragment fragment = new com.brivivel.android.app.fragments.note.AddTagFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends com.brivivel.android.app.fragments.note.AddTagFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
