/*
 * Stores a required title in an arguments Bundle for a TimeLineFragment and reads it back. build
 * attaches the Bundle, either to a new fragment or to one passed in, and injectArguments copies
 * the title into the fragment's field. injectArguments throws IllegalStateException when the
 * fragment has no arguments or no "title" key.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class TimeLineFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public TimeLineFragmentBuilder(String title) {
    // A null title still stores the key, so injectArguments accepts it and assigns null.
    mArguments.putString("title", title);
  }

  public static TimeLineFragment newTimeLineFragment(String title) {
    return new TimeLineFragmentBuilder(title).build();
  }

  public static final void injectArguments(TimeLineFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    target.title = args.getString("title");
  }

  public TimeLineFragment build() {
    TimeLineFragment fragment = new TimeLineFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments while keeping its own type for the caller.
   */
  public <F extends TimeLineFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
