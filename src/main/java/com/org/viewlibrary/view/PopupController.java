/*
 * Builds a PopupWindow's setup from a PopupParams. apply() sets the content view, the size and the
 * outside-touch handling, and when asked it also dims the host activity's window and sets an
 * animation style, each through the controller's private setters. The controller keeps the
 * inflated or given content view in mPopupView and shares the popup and context with those
 * setters.
 */
package com.org.viewlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 为 CommonPopupWindow 设置内容, 大小, 动画和背景蒙版
 */
public class PopupController {

    private final Context context;
    private final PopupWindow popupWindow;
    View mPopupView;

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    private void setView(int layoutResId) {
        // Inflating with a null root drops the layout root's layout_* attributes, so the popup's
        // size comes only from setWidthAndHeight.
        mPopupView = LayoutInflater.from(context).inflate(layoutResId, null);
        popupWindow.setContentView(mPopupView);
    }

    private void setView(View view) {
        mPopupView = view;
        popupWindow.setContentView(mPopupView);
    }

    private void setWidthAndHeight(int width, int height) {
        // 0 (not set) falls back to wrap_content
        popupWindow.setWidth(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width);
        popupWindow.setHeight(height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
    }

    /**
     * 设置窗口透明度, 1.0 为不变暗; context 不是 Activity 时不处理
     */
    void setBackGroundLevel(float level) {
        // Only an Activity has a window to change, so with any other context the call does
        // nothing. The new alpha stays until this is called again, for example with 1.0.
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = level;
        window.setAttributes(params);
    }

    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    private void setOutsideTouchable(boolean touchable) {
        // A background is needed for outside touches to dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(touchable);
        // With touchable false the popup is also not focusable, so it does not take key input such
        // as back.
        popupWindow.setFocusable(touchable);
    }

    static class PopupParams {
        public int layoutResId;
        public Context mContext;
        public int mWidth, mHeight;
        public boolean isShowBg, isShowAnim;
        public float bg_level;
        public int animationStyle;
        public View mView;
        /**
         * Defaults to true, so outside taps dismiss the popup unless this is turned off.
         */
        public boolean isTouchable = true;

        public PopupParams(Context mContext) {
            this.mContext = mContext;
        }

        public void apply(PopupController controller) {
            // A given view wins over a layout id. With neither set, apply throws before it touches
            // the size or the flags.
            if (mView != null) {
                controller.setView(mView);
            } else if (layoutResId != 0) {
                controller.setView(layoutResId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            // For example, mWidth 0 and mHeight 300 give a popup that is wrap_content wide and 300
            // px high.
            controller.setWidthAndHeight(mWidth, mHeight);
            controller.setOutsideTouchable(isTouchable);
            if (isShowBg) {
                controller.setBackGroundLevel(bg_level);
            }
            if (isShowAnim) {
                controller.setAnimationStyle(animationStyle);
            }
        }
    }
}
