/*
 * Collects the optional arguments of an AttendeeFilteredListFragment in a Bundle through chained
 * setters. injectArguments copies them back into the fragment's fields.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;

public final class AttendeeFilteredListFragmentBuilder {
  private final Bundle mArguments = new Bundle();


  public AttendeeFilteredListFragmentBuilder filterData(AttendeeFilterData filterData) {
    mArguments.putParcelable("filterData", filterData);
    return this;
  }

  public AttendeeFilteredListFragmentBuilder isSelector(boolean isSelector) {
    mArguments.putBoolean("isSelector", isSelector);
    return this;
  }

  public AttendeeFilteredListFragmentBuilder myBadgeId(String myBadgeId) {
    mArguments.putString("myBadgeId", myBadgeId);
    return this;
  }

  /**
   * Only a missing Bundle throws. isSelector, myBadgeId and filterData are each copied only when
   * their key is present, so a field whose setter was never called keeps the fragment's own
   * default.
   */
  public static final void injectArguments(AttendeeFilteredListFragment target) {
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set");
    }
    if (extras.containsKey("isSelector")) {
      target.isSelector = extras.getBoolean("isSelector");
    }

    if (extras.containsKey("myBadgeId")) {
      target.myBadgeId = extras.getString("myBadgeId");
    }

    if (extras.containsKey("filterData")) {
      target.filterData = extras.getParcelable("filterData");
    }
  }

  public AttendeeFilteredListFragment build() {
    AttendeeFilteredListFragment fragment = new AttendeeFilteredListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same mArguments instance to a fragment the caller supplies, which may be a
   * subclass.
   */
  public <F extends AttendeeFilteredListFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
