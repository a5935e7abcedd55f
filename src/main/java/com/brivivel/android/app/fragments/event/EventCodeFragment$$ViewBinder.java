/*
 * Binds EventCodeFragment's subtitle, code field and action button, and sends clicks on the action
 * button to onEventActionClick. The click listener is a ButterKnife DebouncingOnClickListener that
 * holds the target. The unbinder therefore keeps the button view so it can remove that listener
 * when it clears the fields.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EventCodeFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.event.EventCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EventCodeFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.event_code_subtitle, "field 'eventCodeSubtitle'");
    target.eventCodeSubtitle = finder.castView(view, com.brivivel.android.app.R.id.event_code_subtitle, "field 'eventCodeSubtitle'");
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.event_code_text, "field 'eventCodeText'");
    target.eventCodeText = finder.castView(view, com.brivivel.android.app.R.id.event_code_text, "field 'eventCodeText'");
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = finder.findRequiredView(source, com.brivivel.android.app.R.id.event_action, "field 'eventCodeActionButton' and method 'onEventActionClick'");
    target.eventCodeActionButton = finder.castView(view, com.brivivel.android.app.R.id.event_action, "field 'eventCodeActionButton'");
    // Kept on the unbinder because clearFields nulls the target's field but still needs the view
    // to detach its listener.
    unbinder.actionView = view;
    // Debouncing drops repeated clicks that arrive before the main thread runs again, so a double
    // tap submits the code only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEventActionClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.brivivel.android.app.fragments.event.EventCodeFragment> implements Unbinder {
    private T target;

    View actionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.eventCodeSubtitle = null;
      target.eventCodeText = null;

      // The listener is removed before the field is nulled; it holds the target, so leaving it on
      // the view would keep the fragment reachable through the button.
      actionView.setOnClickListener(null);
      target.eventCodeActionButton = null;
    }
  }
}
