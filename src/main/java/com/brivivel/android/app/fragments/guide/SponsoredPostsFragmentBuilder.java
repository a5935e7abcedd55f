/*
 * Packs the required objectId into an argument Bundle for a new SponsoredPostsFragment.
 * injectArguments reads it back into the fragment's objectId field and throws if the Bundle or the
 * key is missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

public final class SponsoredPostsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SponsoredPostsFragmentBuilder(String objectId) {
    mArguments.putString("objectId", objectId);
  }

  public static SponsoredPostsFragment newSponsoredPostsFragment(String objectId) {
    return new SponsoredPostsFragmentBuilder(objectId)
        .build();
  }

  public static final void injectArguments(SponsoredPostsFragment target) {
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!extras.containsKey("objectId")) {
      throw new IllegalStateException("required argument objectId is not set");
    }
    target.objectId = extras.getString("objectId");
  }

  /**
   * Every build call on one builder hands the same mArguments instance to setArguments.
   */
  public SponsoredPostsFragment build() {
    SponsoredPostsFragment fragment = new SponsoredPostsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends SponsoredPostsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
