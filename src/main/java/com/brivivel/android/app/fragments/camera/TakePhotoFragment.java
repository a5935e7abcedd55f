/*
 * Runs a square-photo camera screen on top of the camera library's CameraFragment. onCreate builds
 * a BrivivelCameraHost for the front or back camera named in the arguments and routes its focus
 * and save callbacks back here. The bound layout wraps the library's camera view with grid, flash,
 * switch, pick and shutter controls. The host crops, rotates and scales each picture to 2048
 * square and writes it, and the returned path opens a DisplayPhotoFragment in place of this one.
 * Grid, flash and camera choices persist in the activity's shared preferences, and from Android M
 * missing permissions lead to a rationale dialog.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.utils.BitmapUtils;
import com.brivivel.android.app.utils.OrientationSensorListener;
import com.brivivel.android.app.utils.Utils;
import com.commonsware.cwac.camera.CameraFragment;
import com.commonsware.cwac.camera.CameraUtils;
import com.commonsware.cwac.camera.PictureTransaction;
import com.commonsware.cwac.camera.SimpleCameraHost;

import timber.log.Timber;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Fragment wrapping {@link CameraFragment} class, providing single point API for
 * taking photo and changing camera parameters.
 */
public class TakePhotoFragment extends CameraFragment {

    /**
     * Argument key for the front-camera flag. onCreate, initFlashMode and onSwitchCameraClick read
     * it, and it is never changed after newInstance.
     */
    private static final String PARAM_USE_FRONT_FACING =
            "TakePhotoFragment.PARAM_USE_FRONT_FACING";

    /**
     * Request code for the image chooser started by onPickPhotoClick; onActivityResult ignores any
     * other code.
     */
    private static final int IMAGE_PICK_REQUEST = 331;

    /**
     * Evaluated once at class load: true when the device reports more than one camera, which shows
     * the switch-camera button.
     */
    private static final boolean HAS_FRONT_CAMERA = Camera.getNumberOfCameras() > 1;

    @BindView(R.id.camera_view_container)
    FrameLayout mCameraViewContainer;

    @BindView(R.id.show_hide_grid)
    ImageView mShowHideGrid;
    @BindView(R.id.flash_mode_view)
    ImageView mFlashModeView;
    @BindView(R.id.switch_camera)
    ImageView mSwitchCamera;

    @BindView(R.id.grid_view)
    View mGridView;
    @BindView(R.id.bottom_bar)
    View bottomBar;
    @BindView(R.id.top_bar)
    View topBar;

    @BindView(R.id.take_photo_view)
    ImageView mTakePhotoView;
    /**
     * Package-visible so that AutoFocusHandler can read and clear it. Only onTakePhoto sets it,
     * just before autoFocus(), so a focus started by tapping the preview takes no picture.
     */
    boolean mTakingPhoto;

    /**
     * Limits the automatic permission dialog to the first onResume of this instance; later resumes
     * do not open it again.
     */
    private boolean mPermissionAsked;
    private Unbinder unbinder;
    private BrivivelCameraHost mBrivivelCameraHost;

    /**
     * Always create the fragment through this factory. onCreate and the other readers expect the
     * argument it stores, and getArguments() is null without it.
     */
    public static TakePhotoFragment newInstance(boolean useFrontFacing) {

        Bundle args = new Bundle();
        args.putBoolean(PARAM_USE_FRONT_FACING, useFrontFacing);

        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity must already be attached here, because the host takes it as its context
        // along with the front-camera flag.
        mBrivivelCameraHost = new BrivivelCameraHost(getPhotoActivity(),
                getArguments().getBoolean(PARAM_USE_FRONT_FACING));
        mBrivivelCameraHost.setOnImageSavedListener(ImageSavedHandler.create(this));
        mBrivivelCameraHost.setOnAutoFocusListener(AutoFocusHandler.create(this));
        // Both listeners are attached first, and the host is set in onCreate, ahead of
        // onCreateView, where super.onCreateView builds the camera view.
        setHost(mBrivivelCameraHost);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library's camera view is created first, then placed inside this fragment's own
        // layout instead of being returned.
        final View cameraView = super.onCreateView(inflater, container, savedInstanceState);
        View fragmentView = inflater.inflate(R.layout.fragment_take_photo, container, false);

        // Drops any earlier binding before binding the new layout, so the view fields point into
        // the view being returned.
        if (unbinder != null) {
            unbinder.unbind();
        }
        this.unbinder = ButterKnife.bind(this, fragmentView);
        mCameraViewContainer.addView(cameraView);
        // GONE leaves no empty space on single-camera devices.
        mSwitchCamera.setVisibility(HAS_FRONT_CAMERA ? View.VISIBLE : View.GONE);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores grid visibility from preferences. The empty grid icon goes with a visible grid,
        // the same mapping as in onHideShowGridClick.
        boolean showGrid = getPhotoActivity()
                .getSharedPreferences()
                .getBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", false);

        if (showGrid) {
            mShowHideGrid.setImageResource(R.drawable.ic_24_grid_white_empty);
            mGridView.setVisibility(View.VISIBLE);
        } else {
            mShowHideGrid.setImageResource(R.drawable.ic_24_grid_white);
            mGridView.setVisibility(View.GONE);
        }

        // Bar heights are only known after layout, so sizing waits for the first global layout;
        // the listener removes itself so that it runs once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setupTopAndBottomBarsHeights();
            }
        });
    }

    /**
     * desired is half of screenSize.y minus screenSize.x; for example y 1920 and x 1080 give (1920
     * - 1080) / 2 = 420 pixels. Both bars are set to it only when both are currently shorter, so
     * they never shrink, and a negative value never passes.
     */
    private void setupTopAndBottomBarsHeights() {
        Point screenSize = Utils.getScreenSize(getActivity());
        int desired = (screenSize.y - screenSize.x) / 2;
        Timber.d(
                "topBarHeight = %d, bottomBarHeight = %d, desiredHeight = %d",
                topBar.getHeight(),
                bottomBar.getHeight(),
                desired
        );
        if (desired > bottomBar.getHeight() && desired > topBar.getHeight()) {
            Utils.setViewHeight(bottomBar, desired);
            Utils.setViewHeight(topBar, desired);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts orientation sensing for the host; onPause stops it.
        mBrivivelCameraHost.onResume();
        // With both permissions granted, the stored flash mode is applied. Otherwise the dialog
        // appears on the first resume only, and after that the shutter button brings it back.
        if (canTakePhoto(getActivity())) {
            initFlashMode();
        } else if (!mPermissionAsked) {
            requestPermissions();
            mPermissionAsked = true;
        }
    }

    @Override
    public void onPause() {
        // Sensors are unregistered before super.onPause runs.
        mBrivivelCameraHost.onPause();
        super.onPause();
    }

    private void initFlashMode() {
        // A null list of supported flash modes is taken to mean the camera has no flash.
        final boolean hasFlash = getCameraParameters().getSupportedFlashModes() != null;

        // Only a back camera with flash restores the stored value. That value is a FlashMode
        // ordinal, so the enum's order must stay fixed for saved preferences to map back.
        if (hasFlash && !getArguments().getBoolean(PARAM_USE_FRONT_FACING)) {
            int flashModeInt = getPhotoActivity()
                    .getSharedPreferences()
                    .getInt("PhotoActivity.KEY_FLASH_MODE", PhotoActivity.FlashMode.OFF.ordinal());
            updateFlashMode(PhotoActivity.FlashMode.values()[flashModeInt]);
        } else {
            // The front camera keeps the flash button's space with INVISIBLE; a back camera
            // without flash drops it with GONE.
            if (getArguments().getBoolean(PARAM_USE_FRONT_FACING)) {
                mFlashModeView.setVisibility(View.INVISIBLE);
            } else {
                mFlashModeView.setVisibility(View.GONE);
            }
        }
    }

    private void updateFlashMode(PhotoActivity.FlashMode mode) {
        updateFlashMode(mode, true);
    }

    /**
     * Sets the icon and the camera's flash mode. When savePreferences is true, the mode's ordinal
     * is also stored under the shared flash key.
     */
    private void updateFlashMode(PhotoActivity.FlashMode mode, boolean savePreferences) {
        if (savePreferences) {
            getPhotoActivity().getSharedPreferences()
                    .edit()
                    .putInt("PhotoActivity.KEY_FLASH_MODE", mode.ordinal()).apply();
        }

        // Every value other than ON shows the empty icon and turns the flash off.
        switch (mode) {
            case OFF:
                mFlashModeView.setImageResource(R.drawable.ic_24_flash_white_empty);
                setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case ON:
                mFlashModeView.setImageResource(R.drawable.ic_24_flash_white);
                setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
            default:
                mFlashModeView.setImageResource(R.drawable.ic_24_flash_white_empty);
                setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * Static so the static host can reuse it in getCameraId. Both CAMERA and
     * WRITE_EXTERNAL_STORAGE must pass Utils.permissionGranted.
     */
    private static boolean canTakePhoto(Context context) {
        return Utils.permissionGranted(
                context,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * Called only from the isAtLeastM() branch of requestPermissions, since
     * shouldShowRequestPermissionRationale needs API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean shouldShowRationale() {
        // True when they were never asked for, or when both have been denied before and may still
        // be asked for again; otherwise the dialog sends the user to app settings instead.
        return !getPhotoActivity().getSharedPreferences().getBoolean("PhotoActivity.KEY_PERMISSIONS_ASKED", false) ||
                shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Shows nothing below Android M. The not-now button calls cancel(), so both it and a back
     * press reach PermissionCancelListener. The positive button either asks for the permissions or
     * opens app settings, as shouldShowRationale decides.
     */
    private void requestPermissions() {
        if (Utils.isAtLeastM()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.permissions_rationale_take_photo_title);
            builder.setOnCancelListener(PermissionCancelListener.create(this));
            builder.setNegativeButton(R.string.not_now, CancelDialogListener.create());
            // Four lines: camera label, camera rationale, storage label, storage rationale.
            String rationale = String.format(
                    "%s\n%s\n%s\n%s",
                    getString(R.string.camera),
                    getString(R.string.permissions_rationale_camera),
                    getString(R.string.storage),
                    getString(R.string.permissions_rationale_storage)
            );
            if (shouldShowRationale()) {
                builder.setMessage(rationale);
                builder.setPositiveButton(R.string.allow, RequestPermissionListener.create(this));
            } else {
                // The settings variant appends a message built from both labels joined with a
                // comma and a space.
                String permissionsToEnable = getString(
                        R.string.permissions_to_enable_message,
                        String.format(
                                "%s, %s",
                                getString(R.string.camera),
                                getString(R.string.storage)
                        )
                );
                builder.setMessage(String.format("%s\n\n%s", rationale, permissionsToEnable));
                builder.setPositiveButton(R.string.app_settings, OpenSettingsListener.create(this));
            }

            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the one RequestPermissionListener uses. grantResults are ignored and the live
        // state is checked, so any permission still missing brings up the error.
        if (requestCode == 1 && !canTakePhoto(getActivity())) {
            Utils.showPermissionError(getActivity());
        }
    }


    /**
     * Toggles the stored mode: a stored OFF becomes ON, and ON or any other value becomes OFF. An
     * ordinal outside values() throws inside the try, is logged, and leaves mode at OFF.
     */
    @OnClick(R.id.flash_mode_view)
    public void onFlashModeClick() {
        int flashModeInt = getPhotoActivity()
                .getSharedPreferences()
                .getInt("PhotoActivity.KEY_FLASH_MODE", PhotoActivity.FlashMode.OFF.ordinal());

        PhotoActivity.FlashMode mode = PhotoActivity.FlashMode.OFF;
        try {
            switch (PhotoActivity.FlashMode.values()[flashModeInt]) {
                case OFF:
                    mode = PhotoActivity.FlashMode.ON;
                    break;
                case ON:
                    mode = PhotoActivity.FlashMode.OFF;
                    break;
                default:
                    mode = PhotoActivity.FlashMode.OFF;
                    break;
            }
        } catch (Exception e) {
            Timber.e(e, "Flash mode click error");
        }

        updateFlashMode(mode);
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        // Finishes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.take_photo_view)
    public void onTakePhoto() {
        // With auto-focus available, the picture is taken later by AutoFocusHandler once focusing
        // reports back; otherwise it is taken at once. An IllegalStateException while the camera
        // is not ready becomes a toast. Without permissions, the dialog is shown again.
        if (canTakePhoto(getActivity())) {
            try {
                if (isAutoFocusAvailable()) {
                    // Set before autoFocus() so the flag is already true when the focus callback
                    // arrives.
                    mTakingPhoto = true;
                    autoFocus();
                } else {
                    takePhoto();
                }
            } catch (IllegalStateException e) {
                Toast.makeText(getActivity(), getString(R.string.error_camera_isnt_ready), Toast.LENGTH_SHORT).show();
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * Package-visible so that AutoFocusHandler can shoot after focusing. The picture comes back
     * through the host's saveImage.
     */
    final void takePhoto() {
        takePicture();
    }

    @OnClick(R.id.switch_camera)
    public void onSwitchCameraClick() {
        // Stores the opposite camera choice and replaces this fragment with a new instance for it.
        // This instance's arguments are left unchanged.
        boolean newUseFrontFacing = !getArguments().getBoolean(PARAM_USE_FRONT_FACING);

        getPhotoActivity().getSharedPreferences()
                .edit()
                .putBoolean("PhotoActivity.KEY_USE_FRONT_FACING_CAMERA", newUseFrontFacing).apply();

        getFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, newInstance(newUseFrontFacing))
                .commit();
    }

    @OnClick(R.id.show_hide_grid)
    public void onHideShowGridClick() {
        // Flips the stored grid flag, then applies the same icon and visibility mapping as
        // onViewCreated.
        boolean showGrid = !getPhotoActivity()
                .getSharedPreferences()
                .getBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", false);

        getPhotoActivity()
                .getSharedPreferences()
                .edit()
                .putBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", showGrid).apply();

        if (!showGrid) {
            mShowHideGrid.setImageResource(R.drawable.ic_24_grid_white);
            mGridView.setVisibility(View.GONE);
        } else {
            mShowHideGrid.setImageResource(R.drawable.ic_24_grid_white_empty);
            mGridView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.pick_photo)
    public void onPickPhotoClick() {
        // Opens a content picker for image types inside a chooser. The outputX and outputY extras
        // of 2048 go along for pickers that read them, and the result returns under
        // IMAGE_PICK_REQUEST.
        Intent intent = new Intent();
        intent.putExtra("outputX", 2048);
        intent.putExtra("outputY", 2048);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(
                        intent,
                        getActivity().getString(R.string.select_picture)
                ),
                IMAGE_PICK_REQUEST
        );
    }


    @OnClick(R.id.camera_view_container)
    public void onCameraViewClick() {
        // Only refocuses: mTakingPhoto is untouched, so a picture follows only if a shutter press
        // is still pending.
        if (isAutoFocusAvailable()) {
            autoFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful picks under IMAGE_PICK_REQUEST; a null URI or path is skipped
        // without notice.
        if (requestCode == IMAGE_PICK_REQUEST && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getData();
            if (uri != null && uri.getPath() != null) {
                // A file rejected by ImagePickFragment.isURICorrect gets an alert and this screen
                // stays; an accepted one opens in DisplayPhotoFragment in place of this fragment.
                boolean isImageCorrect = ImagePickFragment.isURICorrect(uri, getActivity());
                Timber.d("isUriCorrect: " + isImageCorrect);
                if (!isImageCorrect) {
                    String title = getString(R.string.alert);
                    String message = getString(R.string.alert_incorrect_file_type);
                    Utils.showAlert(getActivity(), title, message);
                    return;
                }
                getPhotoActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(
                                R.id.content_frame,
                                DisplayPhotoFragment.newInstance(data.getData())
                        ).commit();
            }
        }
    }

    /**
     * Casts the attached activity, so the fragment must be hosted by PhotoActivity; it returns
     * null while detached.
     */
    public PhotoActivity getPhotoActivity() {
        return (PhotoActivity) getActivity();
    }

    /**
     * Custom host for {@link CameraFragment} fragment.
     * Sets size of resulting images and does some transforms to them
     */
    public static class BrivivelCameraHost extends SimpleCameraHost {

        private Context mContext;
        /**
         * getPreviewSize sets this and mPreviewSize together, so they share an aspect ratio.
         * getPictureSize only returns the stored value, so it stays null until getPreviewSize has
         * run.
         */
        private Camera.Size mPictureSize;
        private Camera.Size mPreviewSize;
        /**
         * Fixed for the host's lifetime; switching cameras builds a new fragment and a new host.
         */
        private boolean mUseFrontCamera;
        private SensorManager mSensorManager;
        /**
         * Supplies the rotation used by saveImage. It is only registered between onResume and
         * onPause.
         */
        private OrientationSensorListener mOrientationSensorListener = new OrientationSensorListener();
        private OnImageSavedListener mOnImageSavedListener;
        private OnAutoFocusListener mOnAutoFocusListener;

        public BrivivelCameraHost(Context context, boolean useFrontCamera) {
            super(context);
            mContext = context;
            mUseFrontCamera = useFrontCamera;
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        }

        /**
         * Called from the fragment's onResume and onPause, so sensor listening follows the
         * fragment's visibility.
         */
        public void onResume() {
            mOrientationSensorListener.registerListeners(mSensorManager);
        }

        public void onPause() {
            mOrientationSensorListener.unregisterListeners(mSensorManager);
        }

        @Override
        protected boolean useFrontFacingCamera() {
            return mUseFrontCamera;
        }

        @Override
        public boolean mirrorFFC() {
            return mUseFrontCamera;
        }

        @Override
        public boolean useSingleShotMode() {
            return true;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // The library's own handling runs first. The listener is then called whether focusing
            // succeeded or failed, because success is not passed on.
            super.onAutoFocus(success, camera);

            if (mOnAutoFocusListener != null) {
                mOnAutoFocusListener.onAutoFocus();
            }
        }

        @Override
        public int getCameraId() {
            // Reports -1 instead of the library's camera id while either permission is missing.
            return canTakePhoto(mContext) ? super.getCameraId() : -1;
        }

        @Override
        public Camera.Size getPreferredPreviewSizeForVideo(int width, int height, int rotationMode,
                                                           Camera.Parameters parameters,
                                                           Camera.Size checkSize) {
            // Video preview sizing reuses the photo rule and ignores checkSize.
            return getPreviewSize(width, height, rotationMode, parameters);
        }

        /**
         * Both lists are sorted in reverse CameraUtils.SizeComparator order, in place. For
         * example, picture 4000x3000 (ratio 0.75) fails against preview 1920x1080 (0.5625), then
         * matches 1440x1080 (0.75), so that pair is kept. With no match, mPictureSize is unchanged
         * and the previous mPreviewSize, null at first, is returned.
         */
        @Override
        public Camera.Size getPreviewSize(int width, int height, int rotationMode,
                                          Camera.Parameters parameters) {
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();

            Collections.sort(pictureSizes, Collections.reverseOrder(new CameraUtils.SizeComparator()));
            Collections.sort(previewSizes, Collections.reverseOrder(new CameraUtils.SizeComparator()));

            // take the first picture size that has a preview size with the same aspect ratio
            pictureLoop:
            for (Camera.Size pictureSize : pictureSizes) {
                double pictureRatio = (double) pictureSize.height / pictureSize.width;

                for (Camera.Size previewSize : previewSizes) {
                    double previewRatio = (double) previewSize.height / previewSize.width;

                    // An exact double comparison: 3000/4000 and 1080/1440 both give 0.75 and
                    // match.
                    if (pictureRatio == previewRatio) {
                        mPreviewSize = previewSize;
                        mPictureSize = pictureSize;
                        break pictureLoop;
                    }
                }
            }

            return mPreviewSize;
        }

        @Override
        public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) {
            return mPictureSize;
        }

        @Override
        public void saveImage(PictureTransaction xact, Bitmap bitmap) {
            // Stretches the bitmap to 2048x2048 without filtering, whatever its aspect ratio, so
            // the square crop from the byte-array overload keeps its proportions. Both the
            // incoming and the scaled bitmap are recycled, so callers must not use the bitmap
            // afterwards.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    2048,
                    2048,
                    false
            );
            bitmap.recycle();

            saveToFile(scaledBitmap);
            scaledBitmap.recycle();
        }

        @Override
        public void saveImage(PictureTransaction xact, byte[] image) {
            // BitmapUtils decodes the picture bytes with a 2048x2048 target; that helper decides
            // the actual size.
            Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromResource(
                    image,
                    image.length,
                    2048,
                    2048
            );

            Matrix matrix = new Matrix();
            // The crop's side is the shorter edge, for example 3000 for a 4000x3000 decode.
            int squareSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(getCameraId(), info);
            Bitmap finalBitmap;

            // Taken when any back-facing camera exists and the current id is 0. The rotation is
            // the sensor angle plus getRotation() times 90, for example 90 + 1 * 90 = 180, and the
            // square starts at the left edge.
            if (findFacingBackCamera() && (getCameraId() == 0)) {
                matrix.preRotate(info.orientation + mOrientationSensorListener.getRotation() * 90);
                finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, squareSize, squareSize, matrix, false);
            } else {
                // Other cameras crop from x = |width - height|, for example 1000 for 4000x3000,
                // which is the right-hand square. The sensor term is subtracted and the image is
                // flipped horizontally after the rotation.
                final int dxY = Math.abs(bitmap.getWidth() - bitmap.getHeight());
                matrix.preRotate(info.orientation - mOrientationSensorListener.getRotation() * 90);
                // mirror horizontally
                Matrix mirror = new Matrix();
                mirror.setValues(new float[]{
                        -1, 0, 0,
                        0, 1, 0,
                        0, 0, 1
                });
                matrix.postConcat(mirror);
                finalBitmap = Bitmap.createBitmap(bitmap, dxY, 0, squareSize, squareSize, matrix, false);
            }

            // Hands the square to the bitmap overload, which scales it, writes it and recycles it.
            saveImage(xact, finalBitmap);
        }

        /**
         * True if any camera is back-facing, not only the current one.
         */
        private boolean findFacingBackCamera() {
            int cameraCount = Camera.getNumberOfCameras();
            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected boolean scanSavedImage() {
            return false;
        }

        /**
         * The file is synced to disk before the listener hears of it, so the path is complete when
         * the next screen opens it. Media scanning is off because scanSavedImage() returns false.
         */
        private void saveToFile(Bitmap bitmap) {
            String path = getPhotoPath().getAbsolutePath();

            try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                // Written as JPEG at quality 80 to the path from the library's getPhotoPath().
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
                bufferedOutputStream.flush();
                fileOutputStream.getFD().sync();
                bufferedOutputStream.close();

                if (scanSavedImage()) {
                    MediaScannerConnection.scanFile(
                            mContext,
                            new String[]{path},
                            new String[]{"image/jpeg"},
                            null
                    );
                }

                // Runs on the thread that saved the image, so ImageSavedHandler posts to the UI
                // thread.
                if (mOnImageSavedListener != null) {
                    mOnImageSavedListener.onImageSaved(path);
                }
            } catch (IOException e) {
                // Write failures go to the library's handleException, and the listener is not
                // called.
                handleException(e);
            }
        }

        /**
         * A single listener slot: a later call replaces the earlier listener.
         */
        public void setOnImageSavedListener(OnImageSavedListener onImageSavedListener) {
            mOnImageSavedListener = onImageSavedListener;
        }

        public void setOnAutoFocusListener(OnAutoFocusListener onAutoFocusListener) {
            mOnAutoFocusListener = onAutoFocusListener;
        }

        public interface OnImageSavedListener {
            void onImageSaved(String path);
        }


        public interface OnAutoFocusListener {
            void onAutoFocus();
        }
    }

}
