package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

/**
 * Dialog button listener that cancels its dialog. It holds no state, so one shared instance serves
 * every caller, and cancelling also fires that dialog's cancel listener.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {

    private static final CancelDialogListener INSTANCE = new CancelDialogListener();

    private CancelDialogListener() {
    }

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
