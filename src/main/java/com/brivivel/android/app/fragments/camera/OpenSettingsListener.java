/*
 * Dialog button listener that passes the fragment's current activity to
 * IntentUtils.openAppSettings. requestPermissions uses it as the positive button when
 * shouldShowRationale is false, instead of asking for the permissions directly.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

import com.brivivel.android.app.utils.IntentUtils;

final class OpenSettingsListener implements DialogInterface.OnClickListener {

    private final TakePhotoFragment fragment;

    private OpenSettingsListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(TakePhotoFragment fragment) {
        return new OpenSettingsListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntentUtils.openAppSettings(fragment.getActivity());
    }
}
