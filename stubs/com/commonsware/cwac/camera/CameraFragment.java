// Stand-in for CWAC camera's CameraFragment (com.commonsware.cwac:camera): a plain preview and shot over android.hardware.Camera.
package com.commonsware.cwac.camera;

import android.app.Fragment;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

public class CameraFragment extends Fragment implements SurfaceHolder.Callback {

    private SimpleCameraHost host;
    private SurfaceView preview;
    private Camera camera;
    private boolean previewing;

    public void setHost(SimpleCameraHost host) {
        this.host = host;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        return preview;
    }

    /** Opens the host's camera, if it names one, and starts the preview. */
    @Override public void onResume() {
        super.onResume();
        int id = host.getCameraId();
        if (id < 0) {
            return;
        }
        camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = host.getPreviewSize(preview.getWidth(), preview.getHeight(), displayRotation(), parameters);
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            camera.setParameters(parameters);
        }
        if (preview.getHolder().getSurface() != null && preview.getHolder().getSurface().isValid()) {
            surfaceCreated(preview.getHolder());
        }
        camera.startPreview();
        previewing = true;
    }

    @Override public void onPause() {
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
            }
            camera.release();
            camera = null;
            previewing = false;
        }
        super.onPause();
    }

    public Camera.Parameters getCameraParameters() {
        return camera == null ? null : camera.getParameters();
    }

    public void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public boolean isAutoFocusAvailable() {
        if (camera == null) {
            return false;
        }
        String mode = camera.getParameters().getFocusMode();
        return Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
    }

    public void autoFocus() {
        if (!previewing) {
            throw new IllegalStateException("Preview must run before focusing");
        }
        camera.autoFocus(host);
    }

    /**
     * Shoots at the host's picture size; the host saves the JPEG bytes on a worker thread. In
     * single-shot mode the preview stays stopped afterwards.
     */
    public void takePicture() {
        if (!previewing) {
            throw new IllegalStateException("Preview must run before taking a picture");
        }
        PictureTransaction xact = new PictureTransaction(host);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = host.getPictureSize(xact, parameters);
        if (size != null) {
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);
        }
        previewing = false;
        camera.takePicture(null, null, (data, shotCamera) -> {
            if (!host.useSingleShotMode() && camera != null) {
                camera.startPreview();
                previewing = true;
            }
            new Thread(() -> host.saveImage(xact, data)).start();
        });
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                host.handleException(e);
            }
        }
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private int displayRotation() {
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }
}
