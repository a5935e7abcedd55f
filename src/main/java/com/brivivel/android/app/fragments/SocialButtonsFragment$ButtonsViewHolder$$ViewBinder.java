/*
 * Binds the four network buttons of a SocialButtonsFragment.ButtonsViewHolder. Each view is stored
 * both in the holder's field and on the unbinder. Each also gets a click listener that calls the
 * matching LinkedIn, Google+, Twitter or Facebook handler. The unbinder later removes the four
 * listeners and nulls the fields, and it can be used only once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class SocialButtonsFragment$ButtonsViewHolder$$ViewBinder<T extends SocialButtonsFragment.ButtonsViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the handler, so the quoted description names both if it
    // fails.
    view = finder.findRequiredView(source, R.id.linkedin_button, "field 'linkedinButton' and method 'onLinkedInClick'");
    target.linkedinButton = view;
    // The unbinder keeps its own reference to the view, so removing the listener does not depend
    // on the holder's field.
    unbinder.linkedinView = view;
    // Debouncing drops a tap that arrives while the previous click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLinkedInClick();
      }
    });
    view = finder.findRequiredView(source, R.id.google_plus_button, "field 'googlePlusButton' and method 'onGooglePlusClick'");
    target.googlePlusButton = view;
    unbinder.googlePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGooglePlusClick();
      }
    });
    view = finder.findRequiredView(source, R.id.twitter_button, "field 'twitterButton' and method 'onTwitterClick'");
    target.twitterButton = view;
    unbinder.twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.facebook_button, "field 'facebookButton' and method 'onFacebookClick'");
    target.facebookButton = view;
    unbinder.facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SocialButtonsFragment.ButtonsViewHolder> implements Unbinder {
    private T target;

    View linkedinView;

    View googlePlusView;

    View twitterView;

    View facebookView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Listeners are removed and fields cleared button by button. Each listener is detached before
     * its field is nulled, so the view no longer calls into the holder.
     */
    protected void clearFields(T target) {
      linkedinView.setOnClickListener(null);
      target.linkedinButton = null;
      googlePlusView.setOnClickListener(null);
      target.googlePlusButton = null;
      twitterView.setOnClickListener(null);
      target.twitterButton = null;
      facebookView.setOnClickListener(null);
      target.facebookButton = null;
    }
  }
}
