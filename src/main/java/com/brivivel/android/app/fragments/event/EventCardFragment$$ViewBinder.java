/*
 * Binds the eight views that EventCardFragment declares with @BindView to its fields, and returns
 * an unbinder that sets them back to null. bind looks up each view by id in source through the
 * ButterKnife Finder, casts it to the field's type and stores it on target. The quoted
 * descriptions name the field in the error raised when a view is absent or has the wrong type. The
 * returned InnerUnbinder holds the target until unbind, and unbind may run only once for each
 * bind.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EventCardFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.event.EventCardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first through createUnbinder, so a subclass can supply its own
    // InnerUnbinder that clears extra fields.
    EventCardFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once when the layout lacks the id, so every one of these views
    // must exist in the fragment's layout; the rich_text_view id fills the field named
    // description.
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.rich_text_view, "field 'description'");
    target.description = finder.castView(view, com.brivivel.android.app.R.id.rich_text_view, "field 'description'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.location, "field 'location'");
    target.location = finder.castView(view, com.brivivel.android.app.R.id.location, "field 'location'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.venue, "field 'venue'");
    target.venue = finder.castView(view, com.brivivel.android.app.R.id.venue, "field 'venue'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.check_in_button, "field 'mCheckInButton'");
    target.mCheckInButton = finder.castView(view, com.brivivel.android.app.R.id.check_in_button, "field 'mCheckInButton'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.buy_tickets, "field 'mBuyTicketsButton'");
    target.mBuyTicketsButton = finder.castView(view, com.brivivel.android.app.R.id.buy_tickets, "field 'mBuyTicketsButton'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.castView(view, com.brivivel.android.app.R.id.header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.map_view, "field 'mapView'");
    target.mapView = finder.castView(view, com.brivivel.android.app.R.id.map_view, "field 'mapView'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, com.brivivel.android.app.R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder; bind calls it before touching any view.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target only until unbind, so the same fragment cannot be cleared twice through this
   * unbinder.
   */
  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.event.EventCardFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null the same eight fields that bind assigns; a field added to bind but not here would
     * keep its view reachable after unbind.
     */
    protected void clearFields(T target) {
      target.description = null;
      target.location = null;
      target.venue = null;
      target.mCheckInButton = null;
      target.mBuyTicketsButton = null;
      target.mHeaderView = null;
      target.mapView = null;
      target.mProgressLayout = null;
    }
  }
}
