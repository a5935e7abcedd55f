/*
 * Pairs build, which attaches the argument Bundle to a new fragment, with injectArguments, which
 * copies the badge from that Bundle into the fragment's opponentBadge field.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

import com.brivivel.android.app.model.profile.Badge;

/**
 * Packs the required opponent badge into a ChatFragment's arguments under "opponentBadge", which
 * injectArguments reads back.
 */
public final class ChatFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ChatFragmentBuilder(Badge opponentBadge) {
    mArguments.putParcelable("opponentBadge", opponentBadge);
  }

  public static final void injectArguments(ChatFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    // A key stored with a null badge passes this check and leaves opponentBadge null.
    if (!args.containsKey("opponentBadge")) {
      throw new IllegalStateException("required argument opponentBadge is not set");
    }
    fragment.opponentBadge = (Badge) args.getParcelable("opponentBadge");
  }

  public ChatFragment build() {
    ChatFragment fragment = new ChatFragment();
    // Every build hands out this same Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
