package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;

/**
 * Packs the required feature id and name into a fragment's arguments under "featureId" and
 * "featureName", which injectArguments reads back.
 */
public final class InteractiveMapFeatureFragmentBuilder {
  /**
   * There is one bundle per builder. Every build() hands this same bundle to the new fragment, so
   * two built fragments share it.
   */
  private final Bundle mArguments = new Bundle();

  public InteractiveMapFeatureFragmentBuilder(String featureId, String featureName) {
    mArguments.putString("featureId", featureId);
    mArguments.putString("featureName", featureName);
  }

  /**
   * Shortcut that makes a builder with both arguments and builds at once.
   */
  public static InteractiveMapFeatureFragment newInteractiveMapFeatureFragment(String featureId, String featureName) {
    return new InteractiveMapFeatureFragmentBuilder(featureId, featureName).build();
  }

  /**
   * Throws if there are no arguments or either key is absent; a stored null value still passes.
   */
  public static final void injectArguments(InteractiveMapFeatureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("featureId")) {
      throw new IllegalStateException("required argument featureId is not set");
    }
    // Each key is checked just before its value is read. If featureName is missing, featureId is
    // already set when the exception is thrown.
    fragment.featureId = args.getString("featureId");
    if (!args.containsKey("featureName")) {
      throw new IllegalStateException("required argument featureName is not set");
    }
    fragment.featureName = args.getString("featureName");
  }

  public InteractiveMapFeatureFragment build() {
    InteractiveMapFeatureFragment fragment = new InteractiveMapFeatureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
