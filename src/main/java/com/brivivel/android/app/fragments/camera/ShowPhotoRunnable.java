/*
 * Replaces the photo activity's content frame with a DisplayPhotoFragment for the saved file path.
 * ImageSavedHandler posts it to the UI thread, so the fragment transaction runs there.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.R;

final class ShowPhotoRunnable implements Runnable {
    private final TakePhotoFragment fragment;
    private final String photoPath;

    private ShowPhotoRunnable(TakePhotoFragment fragment, String path) {
        this.fragment = fragment;
        this.photoPath = path;
    }

    public static Runnable create(TakePhotoFragment fragment, String photoPath) {
        return new ShowPhotoRunnable(fragment, photoPath);
    }

    @Override
    public void run() {
        if (fragment.getPhotoActivity().getSupportFragmentManager() != null) {
            // commitAllowingStateLoss lets the swap go ahead even after the activity has saved its
            // state, at the cost of the change not being kept in that saved state.
            fragment.getPhotoActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, DisplayPhotoFragment.newInstance(photoPath))
                    .commitAllowingStateLoss();
        }
    }
}
