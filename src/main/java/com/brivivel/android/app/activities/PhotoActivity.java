/*
 * Hosts either the crop screen for a given picture or the camera screen, chosen by a boolean extra
 * in its intent. The choice is made only on first creation; on re-creation the fragment manager
 * restores the fragment already shown. The camera screen's front-facing flag is read from this
 * activity's own preferences.
 */
package com.brivivel.android.app.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.camera.DisplayPhotoFragment;
import com.brivivel.android.app.fragments.camera.TakePhotoFragment;

/**
 * Takes a photo with the camera, or crops the picture given with PARAM_CROP; the result holds the
 * saved image's path under RESULT_IMAGE_PATH. Camera settings are kept in this activity's
 * preferences.
 */
public class PhotoActivity extends AppCompatActivity {

    public enum FlashMode {
        OFF,
        ON
    }

    /**
     * getPreferences gives a file private to this activity, so camera settings stay apart from the
     * app's other preference files.
     */
    public SharedPreferences getSharedPreferences() {
        return getPreferences(MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Skipped on re-creation, so a restored fragment is not replaced.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent.getBooleanExtra("PhotoActivity.PARAM_CROP", false)) {
                // Without a URI extra this is null, and it is passed on to DisplayPhotoFragment as
                // it is.
                Uri image = intent.getParcelableExtra("PhotoActivity.PARAM_CROP_URI");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, DisplayPhotoFragment.newInstance(image))
                        .commit();
            } else {
                // A flag that was never stored reads as false, so the camera screen starts with
                // the rear camera.
                getFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, TakePhotoFragment.newInstance(getSharedPreferences()
                                .getBoolean("PhotoActivity.KEY_USE_FRONT_FACING_CAMERA", false)))
                        .commit();
            }
        }
    }
}
