/*
 * A ButterKnife view binder for InformLayout. bind finds the three required child views by ID in
 * source, casts them into the target's fields and returns an InnerUnbinder. Calling unbind on that
 * unbinder sets the three fields back to null and marks it used, so a second unbind throws
 * IllegalStateException.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class InformLayout$$ViewBinder<T extends InformLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed to findRequiredView and castView so that a failed
    // lookup or a wrong view type reports which field caused it.
    view = finder.findRequiredView(source, R.id.left_icon, "field 'leftIcon'");
    target.leftIcon = finder.castView(view, R.id.left_icon, "field 'leftIcon'");
    view = finder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'");
    target.rightIcon = finder.castView(view, R.id.right_icon, "field 'rightIcon'");
    view = finder.findRequiredView(source, R.id.inform_text, "field 'textView'");
    target.textView = finder.castView(view, R.id.inform_text, "field 'textView'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can return its own InnerUnbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InformLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Because unbind is final, the double-call check and the target reset always run, while
     * clearFields stays open for overriding.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.leftIcon = null;
      target.rightIcon = null;
      target.textView = null;
    }
  }
}
