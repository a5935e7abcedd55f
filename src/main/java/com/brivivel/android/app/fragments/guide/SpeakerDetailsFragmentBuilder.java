/*
 * Creates speaker detail fragments whose arguments hold one Speaker under the key "speaker", and
 * later copies that value back into the fragment's speaker field. injectArguments throws
 * IllegalStateException when the fragment has no arguments or the key is missing.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Speaker;

public final class SpeakerDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  
  public SpeakerDetailsFragmentBuilder(Speaker speaker) {
    mArguments.putParcelable("speaker", speaker);
  }
  
  public static SpeakerDetailsFragment newSpeakerDetailsFragment(Speaker speaker) {
    return new SpeakerDetailsFragmentBuilder(speaker).build();
  }

  public static final void injectArguments(SpeakerDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("speaker")) {
      throw new IllegalStateException("required argument speaker is not set");
    }
    fragment.speaker = args.getParcelable("speaker");
  }

  
  public SpeakerDetailsFragment build() {
    SpeakerDetailsFragment fragment = new SpeakerDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives an existing fragment, possibly a subclass, this builder's Bundle. Every fragment built
   * by one builder shares that same Bundle instance.
   */
  public <F extends SpeakerDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
