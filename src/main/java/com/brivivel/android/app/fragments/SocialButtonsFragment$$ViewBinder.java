/*
 * Binds the three container views of a SocialButtonsFragment to its fields by id and returns an
 * unbinder that nulls them again. No listeners are set here, so unbinding only clears fields.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SocialButtonsFragment$$ViewBinder<T extends SocialButtonsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. A layout that lacks one of these ids, or holds a view of another
    // type, fails the bind and names the quoted field.
    view = finder.findRequiredView(source, R.id.all_buttons_container, "field 'allButtonsContainer'");
    target.allButtonsContainer = finder.castView(view, R.id.all_buttons_container, "field 'allButtonsContainer'");
    view = finder.findRequiredView(source, R.id.some_buttons_container, "field 'someButtonsContainer'");
    target.someButtonsContainer = finder.castView(view, R.id.some_buttons_container, "field 'someButtonsContainer'");
    view = finder.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.rootContainer = finder.castView(view, R.id.root_container, "field 'rootContainer'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SocialButtonsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws. The target is nulled only after clearFields has used it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.allButtonsContainer = null;
      target.someButtonsContainer = null;
      target.rootContainer = null;
    }
  }
}
