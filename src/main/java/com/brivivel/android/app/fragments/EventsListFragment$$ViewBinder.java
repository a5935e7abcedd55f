/*
 * Binds four views of an EventsListFragment by resource id into its fields and returns an unbinder
 * that later nulls those same fields. bind looks up each required view, casts it to the field's
 * declared type and assigns it, while the unbinder keeps the target only until its single unbind
 * call.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EventsListFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.EventsListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup through an overridable factory, so a subclass can
    // supply an InnerUnbinder that clears more fields.
    EventsListFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.list, "field 'list'");
    target.list = finder.castView(view, com.brivivel.android.app.R.id.list, "field 'list'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, com.brivivel.android.app.R.id.swipe_container, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, com.brivivel.android.app.R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.empty, "field 'mEmptyTextView'");
    target.mEmptyTextView = finder.castView(view, com.brivivel.android.app.R.id.empty, "field 'mEmptyTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.EventsListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target is set to null right after
      // the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind assigns, so a field added to bind needs a matching
     * line here.
     */
    protected void clearFields(T target) {
      target.list = null;
      target.mSwipeRefreshLayout = null;
      target.mProgressLayout = null;
      target.mEmptyTextView = null;
    }
  }
}
