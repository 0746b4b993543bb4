/*
 * One Animator listener class serves two unrelated animations, chosen by the mode each constructor
 * fixes. Mode 0 follows a notification row's Lottie animation, and mode 1 drives a
 * CircularProgressDrawable ring through its repeat cycles. The fields primary and secondary hold
 * different types in each mode, and each callback casts them according to mode.
 */
package com.org.app2wintrade.activity.user.notify;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.adapter.BaseViewHolder;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import app.resources.ViewIds;

public final class NotifyAnimatorListener implements Animator.AnimatorListener {

    // 0: notification item animation, 1: progress ring animation
    public final int mode;
    /**
     * In mode 0 this is the LottieAnimationView; in mode 1 it is the Ring.
     */
    public final Object primary;
    /**
     * In mode 0 this is the row's view holder; in mode 1 it is the CircularProgressDrawable.
     */
    public final Object secondary;

    public NotifyAnimatorListener(LottieAnimationView anim, BaseViewHolder holder) {
        this.mode = 0;
        this.primary = anim;
        this.secondary = holder;
    }

    public NotifyAnimatorListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring ring) {
        this.mode = 1;
        this.secondary = drawable;
        this.primary = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Mode 1 resets the rotation count when a run starts, so repeats are counted from zero.
        switch (mode) {
            case 0:
                break;
            default:
                ((CircularProgressDrawable) secondary).mRotationCount = 0.0F;
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Mode 0 swaps the animation for the opened icon and hides the dot once the animation
        // ends; mode 1 does nothing at the end.
        switch (mode) {
            case 0: {
                LottieAnimationView anim = (LottieAnimationView) primary;
                anim.setVisibility(View.GONE);
                ((BaseViewHolder) secondary).findView(ViewIds.vv_notification_dot).setVisibility(View.GONE);
                ((BaseViewHolder) secondary).findView(ViewIds.img_email_open).setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (mode) {
            case 0:
                break;
            default: {
                CircularProgressDrawable drawable = (CircularProgressDrawable) secondary;
                CircularProgressDrawable.Ring ring = (CircularProgressDrawable.Ring) primary;
                // Applies the end-of-cycle state (interpolated time 1.0), then records the trims
                // and rotation as the next cycle's starting point. It also advances the color
                // index with wrap-around: with 3 colors, index 2 becomes (2+1)%3 = 0.
                drawable.applyTransformation(1.0F, ring, true);
                ring.mStartingStartTrim = ring.mStartTrim;
                ring.mStartingEndTrim = ring.mEndTrim;
                ring.mStartingRotation = ring.mRotation;
                ring.setColorIndex((ring.mColorIndex + 1) % ring.mColors.length);
                if (drawable.mFinishing) {
                    // restart the cycle once the finishing pass is done
                    drawable.mFinishing = false;
                    // The cancel comes before setDuration and start so that the 1332 ms duration
                    // applies to a fresh run; this branch skips the rotation count increment.
                    animation.cancel();
                    animation.setDuration(1332L);
                    animation.start();
                    if (ring.mShowArrow) {
                        ring.mShowArrow = false;
                    }
                    break;
                }
                // Each ordinary repeat adds one full rotation to the count.
                drawable.mRotationCount += 1.0F;
                break;
            }
        }
    }

}
