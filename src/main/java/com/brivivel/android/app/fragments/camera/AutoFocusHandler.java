/*
 * Connects the camera host's auto-focus callback to the fragment. A picture is taken only when
 * mTakingPhoto shows a pending shutter press, and the flag is cleared first so that a later focus
 * does not shoot again.
 */
package com.brivivel.android.app.fragments.camera;

final class AutoFocusHandler implements TakePhotoFragment.BrivivelCameraHost.OnAutoFocusListener {

    private final TakePhotoFragment fragment;

    private AutoFocusHandler(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static TakePhotoFragment.BrivivelCameraHost.OnAutoFocusListener create(
            TakePhotoFragment fragment) {
        return new AutoFocusHandler(fragment);
    }

    @Override
    public void onAutoFocus() {
        if (fragment.mTakingPhoto) {
            fragment.mTakingPhoto = false;
            fragment.takePhoto();
        }
    }
}
