package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    private static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {
    }

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls cancel instead of dismiss so "not now" also fires the cancel listener and its
        // permission error.
        dialog.cancel();
    }
}
