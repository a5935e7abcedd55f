/*
 * Creates exhibitor detail fragments whose arguments hold one Exhibitor under the key "exhibitor",
 * and later copies that value back into the fragment's field. Callers build a fragment through the
 * constructor or the static factory. The fragment must then call injectArguments, which throws
 * IllegalStateException when the arguments or the key are absent.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Exhibitor;

public final class ExhibitorDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  
  public ExhibitorDetailsFragmentBuilder(Exhibitor exhibitor) {
    mArguments.putParcelable("exhibitor", exhibitor);
  }
  
  public static ExhibitorDetailsFragment newExhibitorDetailsFragment(Exhibitor exhibitor) {
    return new ExhibitorDetailsFragmentBuilder(exhibitor).build();
  }

  public static final void injectArguments(ExhibitorDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("exhibitor")) {
      throw new IllegalStateException("required argument exhibitor is not set");
    }
    fragment.exhibitor = args.getParcelable("exhibitor");
  }

  
  public ExhibitorDetailsFragment build() {
    ExhibitorDetailsFragment fragment = new ExhibitorDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives an existing fragment, possibly a subclass, the same Bundle instance. Each fragment built
   * by one builder shares that Bundle.
   */
  public <F extends ExhibitorDetailsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
