/*
 * Binds the three views that SponsoredPostsFragment uses from its inflated layout, and clears them
 * again later. bind looks up recycler_view, progress_layout and swipe_layout through the Finder
 * and casts each into the matching target field. It returns an InnerUnbinder holding the target,
 * whose unbind nulls those fields so the fragment keeps no views after teardown.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class SponsoredPostsFragment$$ViewBinder<T extends SponsoredPostsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is passed so that a failed lookup or cast can name the field it was
    // meant for.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.progress_layout, "field 'progressLayout'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout, "field 'swipeRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SponsoredPostsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind works once: the first call clears the fields and drops the target, and a second call
     * throws because target is already null.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.recyclerView = null;
      target.progressLayout = null;
      target.swipeRefreshLayout = null;
    }
  }
}
