/*
 * Binds the icon, name and checkout views of a menu event row to its EventViewHolder, each cast to
 * its field type. It returns an unbinder that nulls those three fields.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class MenuEventAdapter$EventViewHolder$$ViewBinder<T extends MenuEventAdapter.EventViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when an id is missing from the row layout, naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.checkout_view, "field 'checkoutView'");
    target.checkoutView = finder.castView(view, R.id.checkout_view, "field 'checkoutView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MenuEventAdapter.EventViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once; after it the target reference is null and any further call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * After clearing, the holder keeps no reference to the row's views.
     */
    protected void clearFields(T target) {
      target.icon = null;
      target.name = null;
      target.checkoutView = null;
    }
  }
}
