/*
 * Connects a TakePhotoFragment to its inflated camera screen. bind stores eight views in fragment
 * fields and puts click listeners on seven views, five of which are also stored fields; each
 * listener calls one fragment method. The close and pick-photo buttons are reached only through
 * their listeners. The returned unbinder keeps the seven clickable views so unbind can remove each
 * listener and null each field, and it can be used only once.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.R;

/**
 * Binds the camera screen's container, bars and buttons of fragment_take_photo, and their clicks.
 */
public class TakePhotoFragment$$ViewBinder<T extends TakePhotoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The message names both the field and the method, so a missing id reports which binding
    // failed; findRequiredView throws instead of returning null.
    view = finder.findRequiredView(source, R.id.camera_view_container, "field 'mCameraViewContainer' and method 'onCameraViewClick'");
    target.mCameraViewContainer = finder.castView(view, R.id.camera_view_container, "field 'mCameraViewContainer'");
    // The view is kept in the unbinder as well, so removing the listener does not depend on the
    // fragment field still holding it.
    unbinder.cameraViewContainerView = view;
    // Each listener is a DebouncingOnClickListener, so a rapid second tap before the main thread's
    // next message is ignored; on the shutter button below, this keeps one double tap from calling
    // onTakePhoto twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCameraViewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.show_hide_grid, "field 'mShowHideGrid' and method 'onHideShowGridClick'");
    target.mShowHideGrid = finder.castView(view, R.id.show_hide_grid, "field 'mShowHideGrid'");
    unbinder.showHideGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHideShowGridClick();
      }
    });
    view = finder.findRequiredView(source, R.id.flash_mode_view, "field 'mFlashModeView' and method 'onFlashModeClick'");
    target.mFlashModeView = finder.castView(view, R.id.flash_mode_view, "field 'mFlashModeView'");
    unbinder.flashModeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFlashModeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.switch_camera, "field 'mSwitchCamera' and method 'onSwitchCameraClick'");
    target.mSwitchCamera = finder.castView(view, R.id.switch_camera, "field 'mSwitchCamera'");
    unbinder.switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSwitchCameraClick();
      }
    });
    // The grid view and both bars get fields only and no click handlers, so the unbinder stores
    // nothing for them.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.bottomBar = finder.castView(view, R.id.bottom_bar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.take_photo_view, "field 'mTakePhotoView' and method 'onTakePhoto'");
    target.mTakePhotoView = finder.castView(view, R.id.take_photo_view, "field 'mTakePhotoView'");
    unbinder.takePhotoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTakePhoto();
      }
    });
    // The close button has no fragment field, so the unbinder's reference is the only handle used
    // to detach its listener.
    view = finder.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
    unbinder.closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pick_photo, "method 'onPickPhotoClick'");
    unbinder.pickPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPickPhotoClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The view fields are package-visible so bind can set them directly.
   */
  protected static class InnerUnbinder<T extends TakePhotoFragment> implements Unbinder {
    private T target;

    View flashModeViewView;
    View closeButtonView;
    View takePhotoViewView;
    View switchCameraView;
    View showHideGridView;
    View pickPhotoView;
    View cameraViewContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second unbind, since target becomes null after the first one has cleared
      // everything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      // Listeners are removed through the unbinder's own view references and the fragment fields
      // are nulled, so after unbind the fragment no longer holds these views and the views no
      // longer call into the fragment.
      cameraViewContainerView.setOnClickListener(null);
      target.mCameraViewContainer = null;
      showHideGridView.setOnClickListener(null);
      target.mShowHideGrid = null;
      flashModeViewView.setOnClickListener(null);
      target.mFlashModeView = null;
      switchCameraView.setOnClickListener(null);
      target.mSwitchCamera = null;
      target.mGridView = null;
      target.bottomBar = null;
      target.topBar = null;
      takePhotoViewView.setOnClickListener(null);
      target.mTakePhotoView = null;
      closeButtonView.setOnClickListener(null);
      pickPhotoView.setOnClickListener(null);
    }
  }
}
