/*
 * Binds a LeftMenuFragment's views and click handlers from a layout in one bind call, and returns
 * an Unbinder that undoes it. bind looks up each required view by id, casts it to its field's type
 * and stores it on the target. For the three interactive views it also installs a listener that
 * forwards to a target method, and it keeps those views in the unbinder. unbind later removes
 * those listeners through the kept views and then nulls every bound field; it may be called only
 * once.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * T may be LeftMenuFragment or a subclass; every bound field and handler method must be reachable
 * from this package.
 */
public class LeftMenuFragment$$ViewBinder<T extends LeftMenuFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, so the views that need listener cleanup can be recorded on it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports an error naming the field in the description if the id is missing
    // from source, and castView does the same on a type mismatch; binding stops at the first
    // failure.
    view = finder.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView'");
    target.avatarImageView = finder.castView(view, R.id.avatar_image_view, "field 'avatarImageView'");
    view = finder.findRequiredView(source, R.id.profile_related_text_view, "field 'profileRelatedTextView'");
    target.profileRelatedTextView = finder.castView(view, R.id.profile_related_text_view, "field 'profileRelatedTextView'");
    view = finder.findRequiredView(source, R.id.menu_list_view, "field 'mMenuListView' and method 'onItemClick'");
    target.mMenuListView = finder.castView(view, R.id.menu_list_view, "field 'mMenuListView'");
    // Kept so clearFields can remove the listener without reading the target's field.
    unbinder.menuListViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.messages_counter_text, "field 'messagesCounterText'");
    target.messagesCounterText = finder.castView(view, R.id.messages_counter_text, "field 'messagesCounterText'");
    view = finder.findRequiredView(source, R.id.notifications_counter_text, "field 'notificationsCounterText'");
    target.notificationsCounterText = finder.castView(view, R.id.notifications_counter_text, "field 'notificationsCounterText'");
    view = finder.findRequiredView(source, R.id.messages_container, "field 'messagesContainer'");
    target.messagesContainer = finder.castView(view, R.id.messages_container, "field 'messagesContainer'");
    view = finder.findRequiredView(source, R.id.notifications_container, "field 'notificationsContainer'");
    target.notificationsContainer = finder.castView(view, R.id.notifications_container, "field 'notificationsContainer'");
    view = finder.findRequiredView(source, R.id.back_to_events_view, "field 'backToEventsView' and method 'onBackToEventsListClick'");
    target.backToEventsView = finder.castView(view, R.id.back_to_events_view, "field 'backToEventsView'");
    unbinder.backToEventsViewView = view;
    // The debouncing listener drops further clicks until its posted re-enable has run on the main
    // thread, so a quick double tap calls onBackToEventsListClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackToEventsListClick();
      }
    });
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_container, "field 'poweredByBrivivelContainer' and method 'onPoweredByBrivivelClick'");
    target.poweredByBrivivelContainer = finder.castView(view, R.id.powered_by_brivivel_container, "field 'poweredByBrivivelContainer'");
    unbinder.poweredByBrivivelContainerView = view;
    // Same debounced forwarding, to onPoweredByBrivivelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPoweredByBrivivelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_text, "field 'poweredByBrivivelText'");
    target.poweredByBrivivelText = finder.castView(view, R.id.powered_by_brivivel_text, "field 'poweredByBrivivelText'");
    view = finder.findRequiredView(source, R.id.status_bar_padding_view, "field 'statusBarPaddingView'");
    target.statusBarPaddingView = finder.castView(view, R.id.status_bar_padding_view, "field 'statusBarPaddingView'");
    view = finder.findRequiredView(source, R.id.status_bar_padding_view_profile_layout, "field 'statusBarPaddingViewProfileLayout'");
    target.statusBarPaddingViewProfileLayout = finder.castView(view, R.id.status_bar_padding_view_profile_layout, "field 'statusBarPaddingViewProfileLayout'");
    view = finder.findRequiredView(source, R.id.profile_container, "field 'profileContainer'");
    target.profileContainer = finder.castView(view, R.id.profile_container, "field 'profileContainer'");
    view = finder.findRequiredView(source, R.id.create_profile_buble, "field 'createProfileBuble'");
    target.createProfileBuble = finder.castView(view, R.id.create_profile_buble, "field 'createProfileBuble'");
    // Every field is set by now; the caller keeps this unbinder to undo the binding.
    return unbinder;
  }

  /**
   * Protected hook, so a binder for a subclass can return its own InnerUnbinder subclass with more
   * to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeftMenuFragment> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private T target;

    View poweredByBrivivelContainerView;
    View backToEventsViewView;
    View menuListViewView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed first, through the views kept at bind time; then every bound field is
     * nulled, so the target no longer references those views.
     */
    protected void clearFields(T target) {
      poweredByBrivivelContainerView.setOnClickListener(null);
      backToEventsViewView.setOnClickListener(null);
      ((AdapterView<?>) menuListViewView).setOnItemClickListener(null);
      target.avatarImageView = null;
      target.profileRelatedTextView = null;
      target.mMenuListView = null;
      target.messagesCounterText = null;
      target.notificationsCounterText = null;
      target.messagesContainer = null;
      target.notificationsContainer = null;
      target.backToEventsView = null;
      target.poweredByBrivivelContainer = null;
      target.poweredByBrivivelText = null;
      target.statusBarPaddingView = null;
      target.statusBarPaddingViewProfileLayout = null;
      target.profileContainer = null;
      target.createProfileBuble = null;
    }
  }
}
