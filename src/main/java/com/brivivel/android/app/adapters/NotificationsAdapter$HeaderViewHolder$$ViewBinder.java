/*
 * Binds the clear button, icon and name views of a notifications header to its HeaderViewHolder,
 * each cast to its field type. It returns an unbinder that nulls them again.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotificationsAdapter$HeaderViewHolder$$ViewBinder<T extends NotificationsAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id must be present in the header layout, or findRequiredView throws an exception naming
    // the missing field.
    view = finder.findRequiredView(source, R.id.clear_button, "field 'clearButton'");
    target.clearButton = finder.castView(view, R.id.clear_button, "field 'clearButton'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NotificationsAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeat unbind throws, since the target is dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind set, so the holder releases its views.
     */
    protected void clearFields(T target) {
      target.clearButton = null;
      target.icon = null;
      target.name = null;
    }
  }
}
