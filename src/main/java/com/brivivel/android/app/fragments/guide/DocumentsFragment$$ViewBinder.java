/*
 * Binds the required list view to DocumentsFragment.mListView, failing with the field description
 * if it is absent. It returns an Unbinder lambda that only sets that field back to null.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

public class DocumentsFragment$$ViewBinder<T extends DocumentsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    return () -> target.mListView = null;
  }
}
