/*
 * A PopupWindow built only through its Builder. The Builder records the layout, size, dim level,
 * animation and outside-touch settings in a PopupController.PopupParams, and create() hands them
 * to a new window's controller through apply. create() then passes the controller's popup view to
 * the ViewInterface callback when a layout id was set. Last, it measures that view, so getWidth
 * and getHeight report its measured size even before the window is shown.
 */
package com.org.viewlibrary.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.org.viewlibrary.util.CommonTools;

//通用的弹框, 由 Builder 创建
public class CommonPopupWindow extends PopupWindow {

    final PopupController controller;

    CommonPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }

    @Override
    public int getWidth() {
        // Returns the measured size of the popup view, not the size given to the PopupWindow.
        return controller.mPopupView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.mPopupView.getMeasuredHeight();
    }

    /**
     * 关闭时恢复窗口透明度
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, even when setBackGroundLevel was never called on the Builder.
        controller.setBackGroundLevel(1.0f);
    }

    /****
     * 设置控件事件或者相关效果
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final PopupController.PopupParams params;
        private ViewInterface listener;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        /**
         * 设置弹出window的布局
         */
        public Builder setView(int layoutResId) {
            // The two setView overloads clear each other's value, so only the last call's value
            // stays set.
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
         * 设置背景灰色程度, 0.0 - 1.0
         */
        public Builder setBackGroundLevel(float level) {
            params.isShowBg = true;
            params.bg_level = level;
            return this;
        }

        /**
         * 设置动画
         */
        public Builder setAnimationStyle(int animationStyle) {
            params.isShowAnim = true;
            params.animationStyle = animationStyle;
            return this;
        }

        /**
         * 是否点击Pop之外的地方 dismiss
         */
        public Builder setOutsideTouchable(boolean touchable) {
            params.isTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            final CommonPopupWindow popupWindow = new CommonPopupWindow(params.mContext);
            params.apply(popupWindow.controller);
            // The callback is skipped for a View passed to setView, because layoutResId is then 0.
            if (listener != null && params.layoutResId != 0) {
                listener.getChildView(popupWindow.controller.mPopupView, params.layoutResId);
            }
            // Measuring comes after apply and after the callback, so the size includes any changes
            // the callback made.
            CommonTools.measureWidthAndHeight(popupWindow.controller.mPopupView);
            return popupWindow;
        }
    }
}
