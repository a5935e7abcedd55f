package com.brivivel.android.app.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer and tells how far the device is turned clockwise from its natural
 * upright position, in quarter turns (0 to 3).
 */
public class OrientationSensorListener implements SensorEventListener {
    /**
     * Volatile, so a read on another thread sees the latest value written by onSensorChanged.
     */
    private volatile int mRotation;

    public void registerListeners(SensorManager sensorManager) {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterListeners(SensorManager sensorManager) {
        sensorManager.unregisterListener(this);
    }

    public int getRotation() {
        return mRotation;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        // The reading points up: +y when upright, +x when the right edge is up (top turned left).
        if (Math.abs(x) > Math.abs(y)) {
            // Right edge up (x > 0) counts as three clockwise quarter turns, and left edge up as
            // one.
            mRotation = x > 0 ? 3 : 1;
        } else {
            // A tie between x and y goes to the vertical reading. A y of exactly 0, as when lying
            // flat, counts as upright.
            mRotation = y >= 0 ? 0 : 2;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
