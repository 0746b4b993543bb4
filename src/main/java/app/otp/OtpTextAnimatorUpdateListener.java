/*
 * Animates one property of an OtpEditText's f from an animator. Type 0 sets the text size from a
 * Float value and redraws, and any other type sets the alpha from an Integer value.
 */
package app.otp;

import android.animation.ValueAnimator;

import easypay.widget.OtpEditText;

public final  class OtpTextAnimatorUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    public final int type;
    public final OtpEditText editText;

    public OtpTextAnimatorUpdateListener(OtpEditText edittext, int type)
    {
        this.type = type;
        editText = edittext;
    }

    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        switch(type)
        {
        case 0:
            editText.f.setTextSize((Float) valueanimator.getAnimatedValue());
            editText.invalidate();
            return;
        default:
            Integer alpha = (Integer) valueanimator.getAnimatedValue();
            // No invalidate is called here, so the alpha change shows only when the view next
            // redraws.
            editText.f.setAlpha(alpha);
            break;
        }
    }
}
