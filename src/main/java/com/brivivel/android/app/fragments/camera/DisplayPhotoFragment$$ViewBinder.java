/*
 * Connects a DisplayPhotoFragment to its inflated views. bind looks up the image view and the two
 * bars and stores them in the fragment's fields. It also puts click listeners on the retake and OK
 * buttons, which call back into the fragment. The returned unbinder later clears those fields and
 * listeners, and it holds the two button views because the fragment has no fields for them.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Binds the crop view and bars of fragment_display_photo, and the retake and OK clicks.
 */
public class DisplayPhotoFragment$$ViewBinder<T extends DisplayPhotoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, so such a layout fails at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.bottom_bar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.retake_photo, "method 'onRetakePhoto'");
    unbinder.retakePhotoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next message, so a
    // fast double tap calls onRetakePhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRetakePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.photo_ok, "method 'onPhotoOk'");
    unbinder.photoOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPhotoOk();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DisplayPhotoFragment> implements Unbinder {
    private T target;

    View retakePhotoView;
    View photoOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the target is nulled right after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mImageView = null;
      target.topBar = null;
      target.bottomBar = null;
      retakePhotoView.setOnClickListener(null);
      photoOkView.setOnClickListener(null);
    }
  }
}
