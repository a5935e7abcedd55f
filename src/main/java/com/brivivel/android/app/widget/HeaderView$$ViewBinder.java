/*
 * Binds a HeaderView's views by id into six of its fields and clears them again on unbind. bind
 * looks up each id in source through the Finder, casts the view to the field's type and assigns
 * it. It then returns an InnerUnbinder that holds the target; unbind nulls the same six fields and
 * may be called only once.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class HeaderView$$ViewBinder<T extends HeaderView> implements ViewBinder<T> {
  /**
   * The quoted text names the field in the error raised when a required view is absent from
   * source.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.banner_image_view, "field 'mBannerImageView'");
    target.mBannerImageView = finder.castView(view, R.id.banner_image_view, "field 'mBannerImageView'");
    view = finder.findRequiredView(source, R.id.placeholder_image_view, "field 'mPlaceholderImageView'");
    target.mPlaceholderImageView = finder.castView(view, R.id.placeholder_image_view, "field 'mPlaceholderImageView'");
    view = finder.findRequiredView(source, R.id.headline, "field 'mHeadline'");
    target.mHeadline = finder.castView(view, R.id.headline, "field 'mHeadline'");
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    // The binder writes the target's fields directly, so these fields on HeaderView must not be
    // private, and their names must match as spelled.
    view = finder.findRequiredView(source, R.id.background_header, "field 'mBackgroudHeader'");
    target.mBackgroudHeader = finder.castView(view, R.id.background_header, "field 'mBackgroudHeader'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target null and throws, so each unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference stops a kept unbinder from holding the view in memory.
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mBannerImageView = null;
      target.mPlaceholderImageView = null;
      target.mHeadline = null;
      target.mDate = null;
      target.mLocation = null;
      target.mBackgroudHeader = null;
    }
  }
}
