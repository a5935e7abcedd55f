/*
 * Binds AttendeeFragment's view fields, click handlers and one theme color from a view source,
 * using ButterKnife's Finder to look up each required view by id and cast it to the field's type.
 * bind() fills the fields in layout order, attaches three debounced click listeners that forward
 * to the fragment's handler methods, and returns an InnerUnbinder holding those three clickable
 * views. Calling unbind() on that object removes the listeners and nulls the view fields, and a
 * second call throws because the target reference is cleared after the first.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.InformLayout;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.github.clans.fab.FloatingActionButton;

public class AttendeeFragment$$ViewBinder<T extends AttendeeFragment> implements ViewBinder<T> {
    /**
     * Each findRequiredView call fails with its description string when the id is absent, so every
     * listed id must exist in the inflated layout. The description names the field and method the
     * view serves, so a failure points at them.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> innerUnbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
        target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
        // The view is kept in the unbinder so releaseViews can remove this listener later. The
        // same is done for the other two clickable views.
        innerUnbinder.fabView = view;
        // DebouncingOnClickListener drops clicks that arrive too close after an accepted one, so
        // rapid taps reach onFavoritesClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onFavoritesClick();
            }
        });
        view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
        // There is no castView here because mEmtpyContainer is declared as a plain View.
        view = finder.findRequiredView(source, R.id.empty_container, "field 'mEmtpyContainer'");
        target.mEmtpyContainer = view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.no_profiles_text_view, "field 'mNoProfilesTextView'");
        target.mNoProfilesTextView = finder.castView(view, R.id.no_profiles_text_view, "field 'mNoProfilesTextView'");
        view = finder.findRequiredView(source, R.id.be_the_first_attendee_textview, "field 'mBeTheFirstAttendeeTextview'");
        target.mBeTheFirstAttendeeTextview = finder.castView(view, R.id.be_the_first_attendee_textview, "field 'mBeTheFirstAttendeeTextview'");
        view = finder.findRequiredView(source, R.id.sign_up_container, "field 'mSignUpContainer'");
        target.mSignUpContainer = finder.castView(view, R.id.sign_up_container, "field 'mSignUpContainer'");
        view = finder.findRequiredView(source, R.id.fastscroll, "field 'mFastScroller'");
        target.mFastScroller = finder.castView(view, R.id.fastscroll, "field 'mFastScroller'");
        view = finder.findRequiredView(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
        target.mStickyHeaderLayout = finder.castView(view, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'");
        view = finder.findRequiredView(source, R.id.how_to_get_points_view, "field 'howToGetPointsView' and method 'onHowToGetPointsViewClick'");
        target.howToGetPointsView = finder.castView(view, R.id.how_to_get_points_view, "field 'howToGetPointsView'");
        innerUnbinder.howToGetPointsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onHowToGetPointsViewClick();
            }
        });
        // sign_up_button has a handler but no field, so the view is kept only in the unbinder,
        // where it is needed to remove the listener.
        view = finder.findRequiredView(source, R.id.sign_up_button, "method 'onSignUpClick'");
        innerUnbinder.signUpButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onSignUpClick();
            }
        });
        // The color is resolved against the source context's theme as well as its resources.
        Context context = finder.getContext(source);
        target.mSecondaryColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.dark_blue_sky);
        return innerUnbinder;
    }

    /**
     * This overridable factory lets a subclass binder supply its own unbinder with extra release
     * steps.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends AttendeeFragment> implements Unbinder {
        private T target;

        View fabView;
        View howToGetPointsView;
        View signUpButton;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // target doubles as the bound flag. It is nulled after release, so a repeated unbind
            // is rejected instead of touching views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * Listeners are cleared so the clickable views stop holding lambdas that reference the
         * fragment. mSecondaryColor is a primitive and is left unchanged.
         */
        protected void releaseViews(T target) {
            fabView.setOnClickListener(null);
            target.mFab = null;
            target.mSwipeRefreshLayout = null;
            target.mEmtpyContainer = null;
            target.mRecyclerView = null;
            target.mNoProfilesTextView = null;
            target.mBeTheFirstAttendeeTextview = null;
            target.mSignUpContainer = null;
            target.mFastScroller = null;
            target.mStickyHeaderLayout = null;
            howToGetPointsView.setOnClickListener(null);
            target.howToGetPointsView = null;
            signUpButton.setOnClickListener(null);
        }
    }
}
