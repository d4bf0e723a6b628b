/*
 * Turns accelerometer readings into a coarse device direction held in one static field, so every
 * instance writes, and every caller reads, the same value. start registers the listener once and
 * stop unregisters it; the direction stays 0 until readings arrive.
 */
package com.sensetime.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Which way up the device is held, from the accelerometer: 0 = upright, 1 = turned left,
 * 2 = upside down, 3 = turned right.
 */
public class Accelerometer implements SensorEventListener {
    /**
     * Volatile, so a value written in a sensor callback is seen by readers on other threads.
     */
    private static volatile int direction = 0;

    private final SensorManager sensorManager;
    private boolean started;

    public Accelerometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static int getDirection() {
        return direction;
    }

    /** The same direction, as the detector's orientation code. */
    public static int getOrientation() {
        return direction;
    }

    public void start() {
        if (started || sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // started becomes true only if registration succeeded, so a failed start can be
            // retried and stop then does nothing.
            started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (!started) return;
        sensorManager.unregisterListener(this);
        started = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        // Readings with both axes within 3 in magnitude, such as a device lying flat, keep the
        // last direction.
        if (Math.abs(x) > 3 || Math.abs(y) > 3) {
            if (Math.abs(x) > Math.abs(y)) {
                // Example: x = 8, y = 2 gives 1; x = 1, y = -9 gives 2; equal magnitudes take the
                // y branch.
                direction = x > 0 ? 1 : 3;
            } else {
                direction = y > 0 ? 0 : 2;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
