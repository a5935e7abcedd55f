package com.brivivel.android.app.fragments.event;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EventCardFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.event.EventCardFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EventCardFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, com.brivivel.android.app.R.id.rich_text_view, "field 'description'");
    target.description = finder.a(view, com.brivivel.android.app.R.id.rich_text_view, "field 'description'");
    view = finder.a(source, com.brivivel.android.app.R.id.location, "field 'location'");
    target.location = finder.a(view, com.brivivel.android.app.R.id.location, "field 'location'");
    view = finder.a(source, com.brivivel.android.app.R.id.venue, "field 'venue'");
    target.venue = finder.a(view, com.brivivel.android.app.R.id.venue, "field 'venue'");
    view = finder.a(source, com.brivivel.android.app.R.id.check_in_button, "field 'mCheckInButton'");
    target.mCheckInButton = finder.a(view, com.brivivel.android.app.R.id.check_in_button, "field 'mCheckInButton'");
    view = finder.a(source, com.brivivel.android.app.R.id.buy_tickets, "field 'mBuyTicketsButton'");
    target.mBuyTicketsButton = finder.a(view, com.brivivel.android.app.R.id.buy_tickets, "field 'mBuyTicketsButton'");
    view = finder.a(source, com.brivivel.android.app.R.id.header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.a(view, com.brivivel.android.app.R.id.header_view, "field 'mHeaderView'");
    view = finder.a(source, com.brivivel.android.app.R.id.map_view, "field 'mapView'");
    target.mapView = finder.a(view, com.brivivel.android.app.R.id.map_view, "field 'mapView'");
    view = finder.a(source, com.brivivel.android.app.R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.a(view, com.brivivel.android.app.R.id.progress_layout, "field 'mProgressLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.event.EventCardFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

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
