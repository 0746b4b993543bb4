/*
 * Turns sensor events into shake callbacks. The first three event values are read as acceleration,
 * and listener.onShake is called when their magnitude exceeds 2.3 g. When no listener is set,
 * events are ignored. Both callbacks return early when CrashShield.isObjectCrashing reports this
 * instance, and pass any Throwable to CrashShield.handleThrowable.
 */
package app.tree;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import crash.CrashShield;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {

    public AutofitLayoutListener listener;

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        if (CrashShield.isObjectCrashing(this))
            return;

        try {
            // This is only a null check: a null sensor throws here and the throwable goes to
            // handleThrowable.
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (CrashShield.isObjectCrashing(this))
            return;

        try {
            Intrinsics.checkNotNullParameter(event, "event");
            AutofitLayoutListener layoutListener = this.listener;
            if (layoutListener != null) {
                // An event with fewer than three values throws ArrayIndexOutOfBoundsException,
                // which the outer catch hands to CrashShield.
                float[] values = event.values;
                // Acceleration along each axis in units of g.
                double gX = values[0] / SensorManager.GRAVITY_EARTH;
                double gY = values[1] / SensorManager.GRAVITY_EARTH;
                double gZ = values[2] / SensorManager.GRAVITY_EARTH;

                // Example: values (20, 15, 10) give about 2.04, 1.53 and 1.02 g, a magnitude near
                // 2.75, so onShake fires; a device at rest reads about 1 g and does not. There is
                // no debounce, so every event above the threshold fires again.
                if (Math.sqrt(gZ * gZ + (gY * gY + gX * gX)) > 2.3) {
                    layoutListener.onShake();
                }
            }

        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }
    }
}
