/*
 * Listens to sensor events and calls the listener's onShake when the event's three values, divided
 * by standard gravity, form a vector whose length exceeds 2.3; both callbacks return at once while
 * CrashGuard.isGuarded(this) is true and pass any throwable to CrashGuard.report.
 */
package io.app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public ShakeListener listener;

    public interface ShakeListener {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        if (CrashGuard.isGuarded(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        }  catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (CrashGuard.isGuarded(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensorEvent, "event");
            ShakeListener shakeListener = this.listener;
            // With no listener set, events are read for nothing and ignored.
            if (shakeListener != null) {
                float[] fArr = sensorEvent.values;
                float f = fArr[0];
                float f2 = fArr[1];
                float f3 = fArr[2];
                double d2 = f / 9.80665f;
                double d4 = f2 / 9.80665f;
                double d6 = f3 / 9.80665f;
                // Example: values 20, 10 and 9.81 give about 2.04, 1.02 and 1.00, so the length is
                // about 2.49 and onShake runs; 0, 0, 9.81 gives about 1.0 and does not.
                if (Math.sqrt((d6 * d6) + ((d4 * d4) + (d2 * d2))) > 2.3d) {
                    ((ShakeHandler) shakeListener).onShake();
                }
            }
        } catch (Throwable th) {
            CrashGuard.report(th, this);
        }
    }
}
