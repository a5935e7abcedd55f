/*
 * Connects the layout's views to a BaseDetailsFragment's fields and returns an unbinder that
 * clears them again. bind looks up each view in source: the three text views are required and the
 * rating row is optional. createInnerUnbinder is the hook where a subclass binder supplies an
 * unbinder that also clears its own fields, by overriding unbindFields.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Binds the title, subtitle and type views, and the rating row where the info rows have one.
 * Subclass binders call bind first and extend the unbinder through createInnerUnbinder.
 */
public class BaseDetailsFragment$$ViewBinder<T extends BaseDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createInnerUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.details_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.details_title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.details_subtitle, "field 'mSubtitleView'");
    target.mSubtitleView = finder.castView(view, R.id.details_subtitle, "field 'mSubtitleView'");
    view = finder.findRequiredView(source, R.id.details_type, "field 'mTypeView'");
    target.mTypeView = finder.castView(view, R.id.details_type, "field 'mTypeView'");
    // A missing rating row leaves mRatingLayout null instead of failing, which matches its
    // @Nullable field. The three required lookups above instead fail with the field description.
    view = finder.findOptionalView(source, R.id.rating_layout, null);
    target.mRatingLayout = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createInnerUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseDetailsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first one has cleared the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mTitleView = null;
      target.mSubtitleView = null;
      target.mTypeView = null;
      target.mRatingLayout = null;
    }
  }
}
