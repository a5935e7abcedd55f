/*
 * Receives the saved photo's path from the camera host. While the fragment still has its activity,
 * it posts a ShowPhotoRunnable to the UI thread, which opens the photo there. Once the fragment is
 * detached, the path is dropped.
 */
package com.brivivel.android.app.fragments.camera;

final class ImageSavedHandler implements
        TakePhotoFragment.BrivivelCameraHost.OnImageSavedListener {

    private final TakePhotoFragment fragment;

    private ImageSavedHandler(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static TakePhotoFragment.BrivivelCameraHost.OnImageSavedListener create(
            TakePhotoFragment fragment) {
        return new ImageSavedHandler(fragment);
    }

    @Override
    public void onImageSaved(String path) {
        if (fragment.getPhotoActivity() != null) {
            fragment.getPhotoActivity().runOnUiThread(ShowPhotoRunnable.create(fragment, path));
        }
    }
}
