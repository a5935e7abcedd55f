/*
 * Binds four view fields of a NotificationCenterFragment to views found by id in a source, and
 * returns an unbinder that later sets the same fields back to null. bind looks up each required
 * view and casts it to the field's type. unbind clears the fields once and throws on any later
 * call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class NotificationCenterFragment$$ViewBinder<T extends NotificationCenterFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.notifications_swipe_refresh_layout, "field 'mListSwipeRefresh'");
    target.mListSwipeRefresh = finder.castView(view, R.id.notifications_swipe_refresh_layout, "field 'mListSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.notifications_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.notifications_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.no_notifications_img, "field 'mNoNotificationsImageView'");
    target.mNoNotificationsImageView = finder.castView(view, R.id.no_notifications_img, "field 'mNoNotificationsImageView'");
    view = finder.findRequiredView(source, R.id.empty_notifications_view, "field 'mNoNotificationsView'");
    target.mNoNotificationsView = finder.castView(view, R.id.empty_notifications_view, "field 'mNoNotificationsView'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder whose clearFields also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NotificationCenterFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind set; when a view is added to or removed from bind,
     * this list has to change with it.
     */
    protected void clearFields(T target) {
      target.mListSwipeRefresh = null;
      target.mListView = null;
      target.mNoNotificationsImageView = null;
      target.mNoNotificationsView = null;
    }
  }
}
