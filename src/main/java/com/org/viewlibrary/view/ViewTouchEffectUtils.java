/*
 * Adds press feedback to views through an OnTouchListener: on down the target views take the given
 * alpha and scale, and on up or cancel they return to 1.0. The public methods choose alpha only,
 * scale only or a two-view alpha pair, and each of them routes to setTouchEffect. The one shared
 * instance holds no state.
 */
package com.org.viewlibrary.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时的视觉反馈: 变透明或缩小, 抬起/取消时恢复; 不消费事件, 点击照常触发
 */
public class ViewTouchEffectUtils {

    private static final float DEFAULT_ALPHA = 0.5f;
    private static final float DEFAULT_SCALE = 0.95f;

    private static final ViewTouchEffectUtils instance = new ViewTouchEffectUtils();

    public static ViewTouchEffectUtils getInstance() {
        return instance;
    }

    private ViewTouchEffectUtils() {
    }

    public void setViewTouchAlphaEffect(View... views) {
        for (View view : views) {
            setViewTouchAlphaEffect(view, DEFAULT_ALPHA);
        }
    }

    public void setViewTouchAlphaEffect(View view, float alpha) {
        // Scale 1.0 keeps the size, so only the alpha changes.
        setTouchEffect(view, alpha, 1.0f, view);
    }

    public void setViewTouchScaleEffect(View... views) {
        for (View view : views) {
            setTouchEffect(view, 1.0f, DEFAULT_SCALE, view);
        }
    }

    /**
     * 按下 first 时, first 和 other 一起变透明
     */
    public void setComboViewTouchEffect(View first, View other) {
        // first is also a target, so both views fade while only first listens to touches.
        setTouchEffect(first, DEFAULT_ALPHA, 1.0f, first, other);
    }

    public void removeTouchEffect(View view) {
        if (view != null) {
            view.setOnTouchListener(null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchEffect(View view, final float alpha, final float scale, final View... targets) {
        if (view == null) {
            return;
        }
        // This replaces any touch listener the view already had.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    apply(targets, alpha, scale);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    apply(targets, 1.0f, 1.0f);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the view's own handling, so clicks still fire.
            // The up or cancel that restores the look reaches here only when the view takes the
            // down.
            return false;
        });
    }

    private static void apply(View[] targets, float alpha, float scale) {
        for (View target : targets) {
            if (target != null) {
                target.setAlpha(alpha);
                target.setScaleX(scale);
                target.setScaleY(scale);
            }
        }
    }
}
