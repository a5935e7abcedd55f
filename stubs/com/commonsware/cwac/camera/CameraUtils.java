// Stand-in for CWAC camera's CameraUtils (com.commonsware.cwac:camera): size helpers.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraUtils {

    /** Orders sizes by area, smallest first. */
    public static class SizeComparator implements Comparator<Camera.Size> {
        @Override public int compare(Camera.Size lhs, Camera.Size rhs) {
            return Long.compare((long) lhs.width * lhs.height, (long) rhs.width * rhs.height);
        }
    }
}
