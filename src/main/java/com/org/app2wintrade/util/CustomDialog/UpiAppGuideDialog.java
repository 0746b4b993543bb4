/*
 * Pages through a caller-supplied array of image resources in an ImageSwitcher, moving by
 * horizontal swipes or by the next button. The images array and index are shared by the swipe
 * listener, the next button handler and updateView, which switches the button label to "got it" on
 * the last image. Swipes wrap around at both ends, but the next button cancels the dialog once it
 * passes the last image. initImg uses image_switch, which initView looks up, so initView must have
 * run first. Clicks on the next and close controls also log tracking events.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.AppStrings;
import app.resources.StyleIds;
import app.resources.ViewIds;

import tracking.EventTracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

/**
 * UPI应用指引dialog
 */
public class UpiAppGuideDialog extends WidgetDialogNormalBase {

    private RelativeLayout rltClose;
    private ImageSwitcher image_switch;
    private TextView currentPositionTv;
    private Button btnNext;

    //所有图片
    private int[] images;
    //当前所在索引
    private int index;
    /**
     * X positions of the latest down and up touches on the switcher; the gap between them decides
     * whether the gesture counts as a swipe.
     */
    private float touchDownX;
    private float touchUpX;


    public UpiAppGuideDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    /**
     * 初始化数据
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initImg(int[] images) {
        // On null, neither the factory nor the swipe listener is installed, and any earlier images
        // array is kept.
        if (images == null) {
            return;
        }
        this.images = images;
        //设置factory展示当前索引的图片
        image_switch.setFactory(() -> {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // 设置ScaleType
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(images[index]);
            updateView();
            // 返回这个imageView对象
            return imageView;
        });

        // Returning true on ACTION_DOWN lets the matching ACTION_UP reach this listener; every
        // other action returns false and is not consumed.
        image_switch.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = motionEvent.getX();
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                touchUpX = motionEvent.getX();
                // A rightward move of more than 100 pixels steps back and wraps. For example, with
                // 3 images and index 0, index is set to 3 and then decremented to 2, the last
                // image.
                if (touchUpX - touchDownX > 100) {
                    // 右滑看上一张
                    if (index == 0) {
                        index = images.length;
                    }
                    index = index - 1;
                    image_switch.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    image_switch.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                    image_switch.setImageResource(images[index]);
                } else if (touchDownX - touchUpX > 100) {
                    // 左滑看下一张
                    if (index == (images.length - 1)) {
                        index = -1;
                    }
                    index = index + 1;
                    image_switch.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    image_switch.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                    image_switch.setImageResource(images[index]);
                }
                // This runs on every ACTION_UP, including short taps that leave the index
                // unchanged.
                updateView();
                return true;
            }

            return false;
        });
    }

    @Override
    public void initView() {
        currentPositionTv = findViewById(ViewIds.current_position_tv);
        btnNext = findViewById(ViewIds.btn_next);
        rltClose = findViewById(ViewIds.rlt_close);

        image_switch = findViewById(ViewIds.image_switch);

        btnNext.setOnClickListener(this::handleNextClick);
        rltClose.setOnClickListener(this::handleCloseClick);
        // dialog空白处关闭
        if (mView != null) {
            mView.setOnClickListener(this::handleOutsideClick);
        }
    }

    /**
     * 跳转下一个点击事件
     */
    private void handleNextClick(View view) {
        // 切换下一个的方法
        index = index + 1;
        // Unlike a swipe, the button does not wrap. For example, with 3 images, index 2 becomes 3,
        // so the dialog is cancelled and index stays at 3.
        if (index > images.length - 1) {
            cancel();
        } else {
            if (image_switch != null) {
                image_switch.setImageResource(images[index]);
                updateView();
            }
        }
        // The next event is logged on every click, including the click that closes the dialog.
        EventTracker.trackEvent("next", "screen_shot_dialog", "click", null, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 关闭dialog点击事件
     */
    private void handleCloseClick(View view) {
        // The close event is logged before the dialog is cancelled.
        EventTracker.trackEvent("close", "screen_shot_dialog", "click", null, null);
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 空白处关闭dialog点击事件
     */
    private void handleOutsideClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更新ui
     */
    private void updateView() {
        if (context == null) {
            return;
        }
        // Because of >=, the last index and any index past it show the "got it" text; lower
        // indexes show "next".
        if (index >= images.length - 1) {
            btnNext.setText(context.getResources().getString(AppStrings.tv_got_it));
        } else {
            btnNext.setText(context.getResources().getString(AppStrings.tv_next));
        }
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_upi_app_guide_layout;
    }

    /**
     * Any exception is swallowed, including the one thrown when btnNext is still null because
     * initView has not run.
     */
    public void setBtnBg(int resId) {
        try {
            btnNext.setBackgroundResource(resId);
        } catch (Exception e) {
        }
    }

    /**
     * Static entry points that let outside code run the same private handlers, including their
     * cancel and tracking side effects.
     */
    public static void onNextClick(UpiAppGuideDialog dialog, View view) {
        dialog.handleNextClick(view);
    }

    public static void onCloseClick(UpiAppGuideDialog dialog, View view) {
        dialog.handleCloseClick(view);
    }

    public static void onOutsideClick(UpiAppGuideDialog dialog, View view) {
        dialog.handleOutsideClick(view);
    }
}
