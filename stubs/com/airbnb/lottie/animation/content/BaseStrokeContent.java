// Stand-in for Lottie's BaseStrokeContent: strokes its paths with the paint its cap, join, miter, opacity, width and dash animations set up.
package com.airbnb.lottie.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.payment.handler.PaymentHandler;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * Strokes paths with a paint whose cap, join and miter are set once and whose opacity, width and
 * dashes come from the animations at each draw, scaled by the matrix; it calls invalidateSelf on
 * the host at each value change.
 */
public abstract class BaseStrokeContent implements AnimationListener, Content {
    public final LottieDrawable host;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation opacityAnimation;
    public final BaseKeyframeAnimation widthAnimation;
    public final BaseKeyframeAnimation dashOffsetAnimation;
    public final ArrayList dashAnimations = new ArrayList();
    /** The paths this stroke draws, in the layer's coordinates. */
    public final ArrayList paths = new ArrayList();

    public BaseStrokeContent(LottieDrawable host, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableFloatValue opacity, AnimatableFloatValue width, List dashPattern, AnimatableFloatValue dashOffset) {
        this.host = host;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        if (join != null) {
            paint.setStrokeJoin(join);
        }
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashOffsetAnimation = dashOffset == null ? null : dashOffset.createAnimation();
        for (Object dash : dashPattern) {
            dashAnimations.add(((AnimatableFloatValue) dash).createAnimation());
        }
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        layer.addAnimation(dashOffsetAnimation);
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        if (dashOffsetAnimation != null) {
            dashOffsetAnimation.addUpdateListener(this);
        }
        for (Object dash : dashAnimations) {
            layer.addAnimation((BaseKeyframeAnimation) dash);
            ((BaseKeyframeAnimation) dash).addUpdateListener(this);
        }
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
        host.invalidateSelf();
    }

    /**
     * Empty in this stub, so paths holds only what is added from outside, unlike Lottie, whose
     * stroke gathers its path and trim-path contents here.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    /** The stroke's own animations take no value callback here; subclasses handle their keys. */
    public void addValueCallback(ColorFilter property, PaymentHandler callback) {
    }

    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        float opacity = (Float) opacityAnimation.getValue();
        paint.setAlpha(Math.max(0, Math.min(255, (int) (alpha / 255f * opacity / 100f * 255f))));
        float[] points = {0f, 0f, 1f, 0f};
        matrix.mapPoints(points);
        float scale = (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
        paint.setStrokeWidth((Float) widthAnimation.getValue() * scale);
        if (dashAnimations.size() >= 2) {
            float[] intervals = new float[dashAnimations.size() - dashAnimations.size() % 2];
            for (int i = 0; i < intervals.length; i++) {
                intervals[i] = Math.max(0.1f, (Float) ((BaseKeyframeAnimation) dashAnimations.get(i)).getValue() * scale);
            }
            float phase = dashOffsetAnimation == null ? 0f : (Float) dashOffsetAnimation.getValue() * scale;
            paint.setPathEffect(new DashPathEffect(intervals, phase));
        }
        Path transformed = new Path();
        for (Object path : paths) {
            transformed.set((Path) path);
            transformed.transform(matrix);
            canvas.drawPath(transformed, paint);
        }
    }
}
