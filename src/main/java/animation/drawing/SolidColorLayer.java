/*
 * Turns stroke settings into a drawable stroke whose color comes from a keyframe animation. The
 * constructor maps the settings' cap and join ordinals to Paint values and hands the rest to the
 * base stroke. It also registers the color animation with the owning layer and listens to it. Each
 * draw reads the current color into the shared paint and applies a color filter if one has been
 * set. Value callbacks can replace the animated color, or install a callback-driven color filter
 * that is also registered with the layer.
 */
package animation.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.BaseStrokeContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

import enums.EnumOrdinal;

import com.airbnb.lottie.model.layer.BaseLayer;

import app.payment.handler.PaymentHandler;

import com.airbnb.lottie.model.content.ShapeStroke;

public final class SolidColorLayer extends BaseStrokeContent {

    public final String name;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    /**
     * Kept so addValueCallback can later remove and add color-filter animations on the same layer.
     */
    public final BaseLayer baseLayer;

    public SolidColorLayer(LottieDrawable host, BaseLayer baseLayer, ShapeStroke settings) {
        // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other gives SQUARE. Join ordinal 0 gives
        // MITER, 1 ROUND, 2 BEVEL and any other null, so a join with ordinal 3 reaches the base
        // stroke as a null join.
        super(host, baseLayer, EnumOrdinal.ordinalOf(settings.capType) != 0 ? (EnumOrdinal.ordinalOf(settings.capType) != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND) : Paint.Cap.BUTT, EnumOrdinal.ordinalOf(settings.joinType) != 0 ? (EnumOrdinal.ordinalOf(settings.joinType) != 1 ? (EnumOrdinal.ordinalOf(settings.joinType) != 2 ? null : Paint.Join.BEVEL) : Paint.Join.ROUND) : Paint.Join.MITER, settings.miterLimit, settings.opacity, settings.width, settings.dashPattern, settings.dashOffset);
        this.baseLayer = baseLayer;
        this.name = settings.name;
        this.hidden = settings.hidden;
        BaseKeyframeAnimation animation = settings.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) animation;
        // Listening makes a color change reach this content; adding it to the layer lets the layer
        // drive its progress together with its other animations.
        animation.addUpdateListener(this);
        baseLayer.addAnimation(animation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        // Hidden strokes skip both the color update and the base draw.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorAnimation = this.colorAnimation;
        // The color is sampled from the current keyframe at the current progress on every draw, so
        // it tracks the layer's latest progress.
        int color = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
        // With no color-filter callback installed, the paint's filter is left as it was.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, alpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(ColorFilter property, PaymentHandler callback) {
        super.addValueCallback(property, callback);
        PointF point = LottieProperty.TRANSFORM_ANCHOR_POINT;
        BaseKeyframeAnimation animation = this.colorAnimation;
        // property keys are compared by identity
        if ((Object) property == Integer.valueOf(2)) {
            // The callback goes to the existing color animation, so its values take the place of
            // the keyframe colors.
            animation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.baseLayer;
            // An earlier filter animation is detached from the layer before it is replaced, so the
            // layer stops driving it.
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            // Built with no keyframes, so its value comes only from the callback.
            ValueCallbackKeyframeAnimation newAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation = newAnimation;
            newAnimation.addUpdateListener(this);
            baseLayer.addAnimation(newAnimation);
        }
    }
}
