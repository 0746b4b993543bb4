/*
 * A PopupWindow that places itself below an anchor view. showAtAnchor measures the content against
 * the window's visible frame, reads the anchor's position in its window, picks an x for the given
 * gravity code, and shows the popup at that x and y with no gravity. The content view and popup
 * size must be set before showAtAnchor, because both are read there.
 */
package com.org.app2wintrade.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class DetailPop extends PopupWindow {


    public DetailPop(Context context) {
        super(context);
    }

    public DetailPop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void showAtAnchor(View anchorView, int gravity, int offsetY) {

        // 设置可以超出屏幕边界
        setClippingEnabled(false);

        // 获取内容视图
        View contentView = getContentView();

        // 获取显示器尺寸
        Rect rect = new Rect();
        // The frame is the part of the window not covered by system decorations; its size is used
        // for MATCH_PARENT when measuring.
        contentView.getWindowVisibleDisplayFrame(rect);
        int screenWidth = rect.width();
        int screenHeight = rect.height();

        // 测量弹窗的尺寸
        int width = getWidth();
        // MATCH_PARENT becomes the frame width with EXACTLY, WRAP_CONTENT measures unconstrained,
        // and any other width is used as an exact pixel size; height follows the same rule.
        int widthSpec = View.MeasureSpec
                .makeMeasureSpec(width == ViewGroup.LayoutParams.MATCH_PARENT ? screenWidth : View.MeasureSpec.getSize(width), width == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        int height = getHeight();
        int heightSpec = View.MeasureSpec
                .makeMeasureSpec(height == ViewGroup.LayoutParams.MATCH_PARENT ? screenHeight : View.MeasureSpec.getSize(height), height == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        contentView.measure(widthSpec, heightSpec);
        int contentWidth = contentView.getMeasuredWidth();
        contentView.getMeasuredHeight();

        // 获取锚点视图的位置和尺寸
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int anchorX = location[0];
        int anchorY = location[1];
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();

        // 计算出弹窗的位置, always below the anchor
        int x = anchorX;
        // y is always the anchor's bottom plus offsetY, whatever the gravity.
        int y = anchorY + anchorHeight + offsetY;
        // Example with anchorX 100, anchor width 200 and content width 80: code 0 gives 160, 1
        // gives 20, 2 gives 300, and 4 gives 220 so both right edges sit at 300. Any other code, 3
        // included, keeps x at 100 so the left edges line up.
        switch (gravity) {
            case 0:
                // centered on the anchor
                x = anchorX + anchorWidth / 2 - contentWidth / 2;
                break;
            case 1:
                // ends at the anchor's left edge
                x = anchorX - contentWidth;
                break;
            case 2:
                // starts at the anchor's right edge
                x = anchorX + anchorWidth;
                break;
            case 4:
                // right edge aligned with the anchor's right edge
                x = anchorX - (contentWidth - anchorWidth);
                break;
        }

        // 显示弹窗
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }
}
