/*
 * Connects a PoweredByBrivivelFragment to its layout. bind looks up five views by id into the
 * fragment's fields and sets click listeners on three buttons, which call the fragment's demo,
 * email and call handlers. It then returns an unbinder that can undo this. The unbinder holds the
 * three buttons itself, since the fragment has no fields for them, and unbind clears listeners and
 * fields in one call that may run only once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class PoweredByBrivivelFragment$$ViewBinder<T extends PoweredByBrivivelFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView and castView fail the bind, naming the quoted field, if the id is missing
    // or the view is not the field's type. The field is never left null.
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_name_edittext, "field 'mNameEditText'");
    target.mNameEditText = finder.castView(view, R.id.powered_by_brivivel_name_edittext, "field 'mNameEditText'");
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_email_edittext, "field 'mEmailEditText'");
    target.mEmailEditText = finder.castView(view, R.id.powered_by_brivivel_email_edittext, "field 'mEmailEditText'");
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_phone_edittext, "field 'mPhoneEditText'");
    target.mPhoneEditText = finder.castView(view, R.id.powered_by_brivivel_phone_edittext, "field 'mPhoneEditText'");
    view = finder.findRequiredView(source, R.id.app_version, "field 'mAppIDView'");
    target.mAppIDView = finder.castView(view, R.id.app_version, "field 'mAppIDView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_request_demo_button, "method 'onRequestADemoClick'");
    // Kept on the unbinder because the fragment has no field for this button, and clearFields
    // needs it to drop the listener.
    unbinder.poweredByBrivivelRequestDemoButtonView = view;
    // The debouncing listener drops a tap that lands while the previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRequestADemoClick();
      }
    });
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_contact_us_email_button, "method 'onContactUsViaEmailClick'");
    unbinder.poweredByBrivivelContactUsEmailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactUsViaEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.powered_by_brivivel_contact_us_call_button, "method 'onContactUsViaCallClick'");
    unbinder.poweredByBrivivelContactUsCallButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactUsViaCallClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return an unbinder that also clears its extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PoweredByBrivivelFragment> implements Unbinder {
    private T target;

    View poweredByBrivivelRequestDemoButtonView;
    View poweredByBrivivelContactUsEmailButtonView;
    View poweredByBrivivelContactUsCallButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, since the target reference is gone after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulled only after clearFields, which still needs the target; the null then marks the
      // bindings as released.
      target = null;
    }

    protected void clearFields(T target) {
      poweredByBrivivelRequestDemoButtonView.setOnClickListener(null);
      poweredByBrivivelContactUsEmailButtonView.setOnClickListener(null);
      poweredByBrivivelContactUsCallButtonView.setOnClickListener(null);
      target.mNameEditText = null;
      target.mEmailEditText = null;
      target.mPhoneEditText = null;
      target.mAppIDView = null;
      target.mProgressLayout = null;
    }
  }
}
