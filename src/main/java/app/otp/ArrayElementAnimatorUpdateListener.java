/*
 * On each animation frame, writes the animator's current value into slot index of an array held by
 * target, then makes target redraw. The type picks the target class and array kind. Type 0 writes
 * into an OtpEditText's d, type 1 into an int array on an OrderStatusCallback, types 2 to 5 into a
 * float array on an OrderStatusCallback, and 6, 7 and any other value into a float array on a
 * ResultCallback. A type that does not match the target throws ClassCastException, and an index
 * past the array's end throws ArrayIndexOutOfBoundsException.
 */
package app.otp;

import ui.ResultCallback;
import ui.OrderStatusCallback;

import android.animation.ValueAnimator;

import easypay.widget.OtpEditText;

public final class ArrayElementAnimatorUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    public final int type;
    public final Object target;
    public final int index;

    /**
     * The argument order is index, then type, then target, which differs from the order the fields
     * are declared in.
     */
    public ArrayElementAnimatorUpdateListener(int index, int type, Object target)
    {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        switch (type)
        {
        // Java picks the case by value, not by position, so default only catches types outside 0
        // to 7.
        default:
        {
            ResultCallback callback = (ResultCallback) target;
            float[] values = (float[]) callback.values;
            // The animator must produce Float values, as from ValueAnimator.ofFloat. For example,
            // halfway through ofFloat(0f, 1f) with a linear interpolator, this writes 0.5f.
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 0:
        {
            Float animatedValue = (Float) valueanimator.getAnimatedValue();
            OtpEditText otpEditText = (OtpEditText) target;
            otpEditText.d[index] = animatedValue;
            // invalidate schedules a redraw, so the new value shows on the next frame.
            otpEditText.invalidate();
            return;
        }
        case 1:
        {
            OrderStatusCallback callback = (OrderStatusCallback) target;
            int[] values = (int[]) callback.values;
            // This case needs an int animator, as from ValueAnimator.ofInt. A Float value would
            // throw ClassCastException here.
            int value = ((Integer) valueanimator.getAnimatedValue()).intValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 2:
        {
            OrderStatusCallback callback = (OrderStatusCallback) target;
            float[] values = (float[]) callback.values;
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 3:
        {
            OrderStatusCallback callback = (OrderStatusCallback) target;
            float[] values = (float[]) callback.values;
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 4:
        {
            OrderStatusCallback callback = (OrderStatusCallback) target;
            float[] values = (float[]) callback.values;
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 5:
        {
            OrderStatusCallback callback = (OrderStatusCallback) target;
            float[] values = (float[]) callback.values;
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 6:
        {
            ResultCallback callback = (ResultCallback) target;
            float[] values = (float[]) callback.values;
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        case 7:
        {
            ResultCallback callback = (ResultCallback) target;
            float[] values = (float[]) callback.values;
            float value = ((Float) valueanimator.getAnimatedValue()).floatValue();
            values[index] = value;
            callback.refresh();
            return;
        }
        }
    }
}
