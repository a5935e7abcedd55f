/*
 * Binds the LoginFragment's views and the forgot-password margin from the layout root (source):
 * each required view is found by id and cast to its field's type, the login and sign-up buttons
 * get click handlers, and the returned InnerUnbinder later clears every view field. The unbinder
 * keeps the two clicked views so it can drop their listeners itself.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field and method description when the id is missing
    // from the layout, so every id looked up here must exist in it.
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginWithEmail'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    unbinder.loginView = view;
    // A debouncing listener ignores a second click that arrives before the first is handled, so a
    // quick double tap calls loginWithEmail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.loginWithEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.forgot_password_tv, "field 'forgotPasswordTV'");
    target.forgotPasswordTV = finder.castView(view, R.id.forgot_password_tv, "field 'forgotPasswordTV'");
    view = finder.findRequiredView(source, R.id.access_code, "field 'accessCode'");
    target.accessCode = finder.castView(view, R.id.access_code, "field 'accessCode'");
    view = finder.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
    target.accessCodeLayout = view;
    view = finder.findRequiredView(source, R.id.password_edit_text, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password_edit_text, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.need_help_iv, "field 'needHelpIV'");
    target.needHelpIV = view;
    view = finder.findRequiredView(source, R.id.sign_up_button, "method 'showSignupFragment'");
    unbinder.signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showSignupFragment();
      }
    });
    // The dimension is read as whole pixels for the current screen density, so the field is a
    // plain int.
    Resources res = finder.getContext(source).getResources();
    target.forgotPasswordMargin = res.getDimensionPixelSize(R.dimen.forgot_password_margin);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    private T target;

    View loginView;

    View signUpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Only view fields are nulled; forgotPasswordMargin is an int and keeps its value. The kept
     * views lose their listeners so they no longer call into the fragment.
     */
    protected void clearFields(T target) {
      loginView.setOnClickListener(null);
      target.loginButton = null;
      target.mProgressLayout = null;
      target.forgotPasswordTV = null;
      target.accessCode = null;
      target.accessCodeLayout = null;
      target.mPasswordEditText = null;
      target.needHelpIV = null;
      signUpView.setOnClickListener(null);
    }
  }
}
