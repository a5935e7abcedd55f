/*
 * Creates sponsor detail fragments whose arguments hold one Sponsor under the key "sponsor", and
 * later copies that value back into the fragment's sponsor field. injectArguments throws
 * IllegalStateException when the fragment has no arguments or the key is missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Sponsor;

public final class SponsorDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  
  public SponsorDetailsFragmentBuilder(Sponsor sponsor) {
    mArguments.putParcelable("sponsor", sponsor);
  }
  
  public static SponsorDetailsFragment newSponsorDetailsFragment(Sponsor sponsor) {
    return new SponsorDetailsFragmentBuilder(sponsor).build();
  }

  public static final void injectArguments(SponsorDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("sponsor")) {
      throw new IllegalStateException("required argument sponsor is not set");
    }
    fragment.sponsor = args.getParcelable("sponsor");
  }

  
  public SponsorDetailsFragment build() {
    SponsorDetailsFragment fragment = new SponsorDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives an existing fragment, possibly a subclass, this builder's Bundle. Every fragment built
   * by one builder shares that same Bundle instance.
   */
  public <F extends SponsorDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
