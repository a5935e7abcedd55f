/*
 * Binds the icon image, name text and color views of a feature row to its FeatureViewHolder
 * fields, each cast to the field's declared type. It returns an unbinder that nulls the three
 * fields again.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class FeaturesAdapter$FeatureViewHolder$$ViewBinder<T extends FeaturesAdapter.FeatureViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw with the field name in its message, so the row
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.icon_image_view, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, R.id.icon_image_view, "field 'iconImageView'");
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.name_text_view, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.color_view, "field 'colorView'");
    target.colorView = finder.castView(view, R.id.color_view, "field 'colorView'");
    return unbinder;
  }

  /**
   * Overridable hook; bind always returns what this creates.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FeaturesAdapter.FeatureViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Only one unbind is allowed. The target is cleared after the fields, so a repeat call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.iconImageView = null;
      target.nameTextView = null;
      target.colorView = null;
    }
  }
}
