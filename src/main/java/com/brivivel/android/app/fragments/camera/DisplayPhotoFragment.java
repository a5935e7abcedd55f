/*
 * Shows a taken or picked photo in a cropping image view and lets the user either retake it or
 * accept it, returning a file path to the hosting activity. The arguments bundle holds either a
 * file path, or a URI plus a skip-scan flag, and every later step branches on which one is
 * present. After the first layout, the top and bottom bars are resized around the square image.
 * Accepting needs storage write permission. For a URI, the current bitmap is written to a new
 * timestamped JPEG in DCIM, optionally media-scanned, and its path is set as the activity result
 * before finishing.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.transformation.ScaleTransformation;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CropImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DisplayPhotoFragment extends Fragment {

    /**
     * Argument keys: PARAM_PATH is set only by the String factory, while PARAM_URI and
     * PARAM_SKIP_SCAN are set only by the Uri factories.
     */
    private static final String PARAM_URI = "DisplayPhotoFragment.PARAM_URI";
    private static final String PARAM_PATH = "DisplayPhotoFragment.PARAM_PATH";
    private static final String PARAM_SKIP_SCAN = "DisplayPhotoFragment.PARAM_SKIP_SCAN";

    @BindView(R.id.image_view) CropImageView mImageView;

    @BindView(R.id.top_bar) View topBar;
    @BindView(R.id.bottom_bar) View bottomBar;

    /**
     * Creates a new instance of the fragment.
     * @param photoUri An URI of the photo.
     * @return A DisplayPhotoFragment instance.
     */
    public static DisplayPhotoFragment newInstance(Uri photoUri) {
        // Passing false means the accepted photo is handed to the media scanner by default.
        return newInstance(photoUri, false);
    }

    /**
     * Creates a new instance of the fragment.
     * @param photoUri An URI of the photo.
     * @param skipScan If we need to skip scanning media
     * @return A DisplayPhotoFragment instance.
     */
    public static DisplayPhotoFragment newInstance(Uri photoUri, boolean skipScan) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_URI, photoUri);
        args.putBoolean(PARAM_SKIP_SCAN, skipScan);
        DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An instance built from a path has no URI, so getUri returns null and onPhotoOk returns this
     * path as is without writing any file; the absent skip flag reads as false, so the path is
     * still scanned.
     */
    public static DisplayPhotoFragment newInstance(String photoPath) {
        DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        fragment.setArguments(Utils.fromStringPair(PARAM_PATH, photoPath));
        return fragment;
    }

    /**
     * Returns null for instances created from a path, which onPhotoOk uses to decide whether to
     * save a new file.
     */
    public Uri getUri() {
        return getArguments().getParcelable(PARAM_URI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_display_photo, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String paramPath = getArguments().getString(PARAM_PATH);
        Timber.d("paramPath: " + paramPath);
        // A path takes precedence over a URI; only URI loads are scaled with ScaleTransformation.
        if (paramPath != null) {
            Picasso.with(getActivity())
                    .load(new File(paramPath))
                    .into(mImageView);
        } else {
            Picasso.with(getActivity())
                    .load(getUri())
                    // Neither read from nor write to the memory cache
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .transform(new ScaleTransformation())
                    .into(mImageView);
        }

        // Bar heights are only known after layout, so the adjustment waits for the first global
        // layout and the listener removes itself so it runs once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setupTopAndBottomBarsHeights();
                    }
                });
    }

    /**
     * Adjust heights of the top and bottom frames so that they share the space
     * left by a square image: 50% / 50%
     */
    private void setupTopAndBottomBarsHeights() {
        Point screenSize = Utils.getScreenSize(getActivity());
        // Each bar gets half the height left under a screen-wide square, e.g. for 1080x1920 it is
        // (1920 - 1080) / 2 = 420; on a landscape screen the value is negative.
        int desiredHeight = (screenSize.y - screenSize.x) / 2;

        Timber.d("topBarHeight = %d, bottomBarHeight = %d, desiredHeight = %d",
                topBar.getHeight(), bottomBar.getHeight(), desiredHeight);

        // Bars are only ever enlarged, and only when both are shorter than the target; otherwise
        // both keep their laid-out heights.
        if (desiredHeight > bottomBar.getHeight() && desiredHeight > topBar.getHeight()) {
            Utils.setViewHeight(bottomBar, desiredHeight);
            Utils.setViewHeight(topBar, desiredHeight);
        }
    }

    @Override
    public void onDestroyView() {
        // Lets the image view release its resources while the view still exists, before the
        // superclass tears it down.
        mImageView.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.retake_photo)
    public void onRetakePhoto() {
        // Swaps content_frame back to the camera fragment using the front-facing camera
        // preference; the cast assumes the host is PhotoActivity.
        getActivity().getFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame,
                        TakePhotoFragment.newInstance(
                                ((PhotoActivity) getActivity())
                                .getSharedPreferences()
                                .getBoolean("PhotoActivity.KEY_USE_FRONT_FACING_CAMERA", false)))
                .commit();
    }

    @OnClick(R.id.photo_ok)
    public void onPhotoOk() {
        // Without permission nothing is saved; on M and later the request uses code 1, and the
        // user must tap OK again after granting.
        if (Utils.permissionGranted(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String imagePath = getArguments().getString(PARAM_PATH);

            // For a URI, the result path becomes a new DCIM file holding the view's current
            // bitmap; if there is no bitmap, the method returns without setting a result or
            // finishing.
            if (getUri() != null) {
                try {
                    File photoFile = createPhotoFile();
                    imagePath = photoFile.getAbsolutePath();

                    Bitmap bitmap = mImageView.getCurrentBitmap();
                    if (bitmap == null) {
                        return;
                    }

                    Utils.saveBitmapToFile(imagePath, bitmap);
                    // The bitmap is recycled right after saving and must not be drawn again.
                    bitmap.recycle();
                } catch (IOException e) {
                    Timber.e(e, "error");
                    Utils.showAlert(getActivity(),
                            getString(R.string.error),
                            getString(R.string.error_cant_save_photo));
                    return;
                }
            }

            // Scanning is skipped only when the flag was explicitly set to true.
            if (!getArguments().getBoolean(PARAM_SKIP_SCAN, false)) {
                // Let the media scanner pick up the photo
                MediaScannerConnection.scanFile(
                        getActivity().getApplicationContext(),
                        new String[]{ imagePath },
                        new String[]{ "image/jpeg"},
                        null);
            }

            Intent resultData = new Intent();
            // The caller reads the chosen file path from this extra.
            resultData.putExtra("PhotoActivity.RESULT_IMAGE_PATH", imagePath);
            getActivity().setResult(Activity.RESULT_OK, resultData);
            getActivity().finish();
        } else {
            if (Utils.isAtLeastM()) {
                Utils.requestStoragePermission(DisplayPhotoFragment.this, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // Code 1 matches the request made in onPhotoOk; a denial shows an error, and a grant needs
        // no action here.
        if (requestCode == 1) {
            if (!Utils.permissionGranted(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showPermissionError(getContext());
            }
        }
    }

    /**
     * Returns the public DCIM directory.
     * @return Directory for photos.
     */
    private File initPhotoDirectory() {
        return Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
    }

    /**
     * Generates a file name.
     * @return Generated file name.
     */
    protected String generateFileName() {
        // Locale.US keeps the digits ASCII; with one-second resolution, two saves within the same
        // second produce the same name, such as Photo_yyyyMMdd_HHmmss.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return "Photo_" + timeStamp + ".jpg";
    }

    /**
     * Makes sure the photo directory exists and returns a new file path in it.
     * @return File for the photo.
     */
    protected File createPhotoFile() {
        File photoFile = initPhotoDirectory();
        // Creates DCIM and any missing parents; if the directory already exists, this does
        // nothing.
        photoFile.mkdirs();
        return new File(photoFile, generateFileName());
    }

}
