package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.content.DialogInterface;

final class RequestPermissionListener implements DialogInterface.OnClickListener {

    private final TakePhotoFragment fragment;

    private RequestPermissionListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(TakePhotoFragment fragment) {
        return new RequestPermissionListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses request code 1, which onRequestPermissionsResult checks; the order of the
        // permissions does not matter there. Once asked, a refusal for good sends to app settings.
        fragment.getPhotoActivity().getSharedPreferences().edit().putBoolean("PhotoActivity.KEY_PERMISSIONS_ASKED", true).apply();
        fragment.requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA},
                1);
    }
}
