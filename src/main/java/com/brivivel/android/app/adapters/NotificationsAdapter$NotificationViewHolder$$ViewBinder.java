/*
 * Binds a notification row holder's four views and its avatar size from the row's view tree
 * through the Finder, then returns an unbinder that clears those view fields later; bind and
 * unbind are meant to pair one to one.
 */
package com.brivivel.android.app.adapters;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotificationsAdapter$NotificationViewHolder$$ViewBinder<T extends NotificationsAdapter.NotificationViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up by id and then cast to the field's type; the quoted field name is
    // used only in the error raised when a required view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.main_icon, "field 'mainIcon'");
    target.mainIcon = finder.castView(view, R.id.main_icon, "field 'mainIcon'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.small_icon, "field 'smallIcon'");
    target.smallIcon = finder.castView(view, R.id.small_icon, "field 'smallIcon'");
    // The dimension is read through the source's own context, so the pixel size matches that
    // device's density.
    Resources res = finder.getContext(source).getResources();
    target.dAvatarSize = res.getDimensionPixelSize(R.dimen.notification_avatar_size);
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an InnerUnbinder whose clearFields also covers its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NotificationsAdapter.NotificationViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only the view fields are nulled; dAvatarSize is an int and keeps its value.
     */
    protected void clearFields(T target) {
      target.mainIcon = null;
      target.text = null;
      target.time = null;
      target.smallIcon = null;
    }
  }
}
