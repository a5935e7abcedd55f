// Stand-in for CWAC camera's SimpleCameraHost (com.commonsware.cwac:camera): plain defaults over android.hardware.Camera.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class SimpleCameraHost implements Camera.AutoFocusCallback {

    private final Context context;

    public SimpleCameraHost(Context context) {
        this.context = context;
    }

    protected boolean useFrontFacingCamera() {
        return false;
    }

    public boolean mirrorFFC() {
        return false;
    }

    public boolean useSingleShotMode() {
        return false;
    }

    @Override public void onAutoFocus(boolean success, Camera camera) {
    }

    /** The first camera facing the wanted way, or -1 when there is none. */
    public int getCameraId() {
        int facing = useFrontFacingCamera()
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    public Camera.Size getPreferredPreviewSizeForVideo(int width, int height, int rotationMode,
                                                       Camera.Parameters parameters, Camera.Size checkSize) {
        return checkSize;
    }

    public Camera.Size getPreviewSize(int width, int height, int rotationMode, Camera.Parameters parameters) {
        return largest(parameters.getSupportedPreviewSizes());
    }

    public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes());
    }

    public void saveImage(PictureTransaction xact, android.graphics.Bitmap bitmap) {
    }

    /** Writes the JPEG bytes to getPhotoPath(). */
    public void saveImage(PictureTransaction xact, byte[] image) {
        File photo = getPhotoPath();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(image);
        } catch (IOException e) {
            handleException(e);
            return;
        }
        if (scanSavedImage()) {
            MediaScannerConnection.scanFile(context, new String[]{photo.getPath()}, new String[]{"image/jpeg"}, null);
        }
    }

    protected boolean scanSavedImage() {
        return true;
    }

    protected File getPhotoPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, "Photo_" + System.currentTimeMillis() + ".jpg");
    }

    public void handleException(Exception e) {
        Log.e("SimpleCameraHost", "camera error", e);
    }

    private static Camera.Size largest(List<Camera.Size> sizes) {
        return sizes == null || sizes.isEmpty() ? null : Collections.max(sizes, new CameraUtils.SizeComparator());
    }
}
