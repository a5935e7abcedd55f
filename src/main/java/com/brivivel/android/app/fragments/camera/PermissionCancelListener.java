/*
 * Runs when the permission dialog is cancelled, either by back or outside touch or by the not-now
 * button calling cancel(). It then calls Utils.showPermissionError with the fragment's activity.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

import com.brivivel.android.app.utils.Utils;

final class PermissionCancelListener implements DialogInterface.OnCancelListener {

    private final TakePhotoFragment fragment;

    private PermissionCancelListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnCancelListener create(TakePhotoFragment fragment) {
        return new PermissionCancelListener(fragment);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Utils.showPermissionError(fragment.getActivity());
    }
}
