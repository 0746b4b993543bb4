/*
 * Popup window for use alongside the soft keyboard, built through Builder, which keeps the
 * background mask off. create builds the window once, applies the collected PopupParams to its
 * controller, lets the listener set up children inflated from a layout id, and measures the popup
 * view. dismiss can be vetoed by a PopCall.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.view.View;

import com.org.viewlibrary.util.CommonTools;

//软键盘的弹框
public class KeyboardPopupWindow extends CommonPopupWindow {
    private KeyboardPopupWindow(Context context) {
        super(context);
    }

    private PopCall mPopCall;

    @Override
    public void dismiss() {
        try {
            if (mPopCall != null) {
                // When the callback returns true the popup stays open and nothing below runs.
                boolean isLimit = mPopCall.isLimitDismiss();
                if (isLimit) {
                    return;
                }
            }
            super.dismiss();
            // After closing, the controller's background level is set to 1.0f; any exception in
            // this block is swallowed, so dismiss never throws.
            controller.setBackGroundLevel(1.0f);
        } catch (Exception e) {
        }
    }

    /**
     * Lets the owner block dismissal while its own conditions hold.
     */
    public interface PopCall {
        boolean isLimitDismiss();
    }

    public void setPopCall(PopCall mPopCall) {
        this.mPopCall = mPopCall;
    }

    public static class Builder {
        private KeyboardPopupWindow popupWindow;
        private final PopupController.PopupParams params;
        private ViewInterface listener;

        /****
         * 构造方法
         */
        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
            // The mask is off from the start and setBackGroundLevel keeps it off, so the alpha it
            // stores is recorded but the mask flag stays false.
            params.isShowBg = false;//键盘显示时候不显示蒙版层
        }

        /**
         * 设置弹出window的布局
         */
        public Builder setView(int layoutResId) {
            // Setting a layout id clears any direct view, and setView(View) clears the id; the
            // last call wins.
            params.mView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        /**
         * 设置弹出window的布局
         */
        public Builder setView(View view) {
            params.mView = view;
            params.layoutResId = 0;
            return this;
        }

        /**
         * 设置布局内容
         */
        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置宽高
         */
        public Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }

        /**
         * 设置背景颜色
         */
        public Builder setBackGroundLevel(float alpha) {
            params.isShowBg = false;//显示键盘不显示蒙版
            params.bg_level = alpha;
            return this;
        }

        /**
         * 设置动画
         */
        public Builder setAnimationStyle(int styleId) {
            // Any call turns the animation on; there is no setter that turns it off again.
            params.isShowAnim = true;
            params.animationStyle = styleId;
            return this;
        }

        /**
         * 是否点击Pop之外的地方 dismiss
         */
        public Builder setOutsideTouchable(boolean isTouchable) {
            params.isTouchable = isTouchable;
            return this;
        }

        /****
         * 设置控件事件或者相关效果
         */
        public interface ViewInterface {
            /**
             * Called from create with the popup's root view and the layout id it was inflated
             * from.
             */
            public void getChildView(View view, int layoutResId);
        }

        /**
         * 创建popuwindow
         */
        public KeyboardPopupWindow create() {
            // The first window built is cached, so later calls return it without applying params
            // again or calling the listener.
            if (popupWindow != null) {
                return popupWindow;
            }
            popupWindow = new KeyboardPopupWindow(params.mContext);
            //apply 参数
            params.apply(popupWindow.controller);

            if (listener != null) {
                // The listener runs only when the layout came from a resource id; a view passed
                // through setView(View) leaves the id at 0 and skips it.
                if (params.layoutResId != 0) {
                    listener.getChildView(popupWindow.controller.mPopupView, params.layoutResId);
                }
            }
            // Measures the popup view after the listener has set it up, so its size reflects those
            // changes.
            CommonTools.measureWidthAndHeight(popupWindow.controller.mPopupView);
            return popupWindow;
        }
    }
}
