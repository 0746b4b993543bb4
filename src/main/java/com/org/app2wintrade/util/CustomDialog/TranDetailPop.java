package com.org.app2wintrade.util.CustomDialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PopupWindow that places itself against an anchor view by a VerticalPosition and a
 * HorizontalPosition, either as a drop-down or at a location in the window.
 */
public class TranDetailPop extends PopupWindow {
    /**
     * Construct a new popup window.  Popup windows must be explicitly set
     * to either {@link #setWidth(int)} and {@link #setHeight(int)} or
     * {@link #setContentView(android.view.View)} before being displayed.
     *
     */
    public TranDetailPop() {
    }

    /**
     * Construct a new empty popup window that does not respond to touch
     * events outside its bounds. The popup window must be explicitly set
     * to either {@link #setWidth(int)} and {@link #setHeight(int)} or
     * {@link #setContentView(android.view.View)} before being displayed.
     *
     * @param context The Context the popup is running in, through which it
     * can access the current theme, resources, etc.
     */
    public TranDetailPop(Context context) {
        super(context);
    }

    /**
     * Construct a new popup window with default (empty) attributes.
     *
     * @param context The Context the popup is running in, through which it
     * can access the current theme, resources, etc.
     * @param attrs   An attribute set which can contain attributes from
     * {@link android.R.styleable#PopupWindow} as well as the base
     *                {@link android.R.styleable#View} attributes.
     */
    public TranDetailPop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Construct a new popup window with default (empty) attributes.
     *
     * @param context      The Context the popup is running in, through which it
     *                     can access the current theme, resources, etc.
     * @param attrs        An attribute set which can contain attributes from
     *                     {@link android.R.styleable#PopupWindow} as well as the base
     *                     {@link android.R.styleable#View} attributes.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public TranDetailPop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Construct a new popup window with default (empty) attributes.
     *
     * @param context      The Context the popup is running in, through which it
     *                     can access the current theme, resources, etc.
     * @param attrs        An attribute set which can contain attributes from
     *                     {@link android.R.styleable#PopupWindow} as well as the base
     *                     {@link android.R.styleable#View} attributes.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that
     *                     supplies default values for the popup window, used only if
     *                     defStyleAttr is 0 or can not be found in the theme. Can be 0
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TranDetailPop(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TranDetailPop(View contentView) {
        super(contentView);
    }

    public TranDetailPop(int width, int height) {
        super(width, height);
    }

    public TranDetailPop(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public TranDetailPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * 获得 MeasureSpec 的 Size
     *
     * @param measureSpec
     * @param maxSize     属性限制size
     * @return
     */
    private static int getDropDownMeasureSpecSize(int measureSpec, int maxSize) {
        // MATCH_PARENT takes the whole limit. A fixed pixel size such as 300 carries no mode bits,
        // so getSize gives back 300.
        if (measureSpec == ViewGroup.LayoutParams.MATCH_PARENT) {
            return maxSize;
        } else {
            return MeasureSpec.getSize(measureSpec);
        }
    }

    /**
     * 获得 DropDown MeasureSpec
     *
     * @param measureSpec
     * @param maxSize     属性限制size
     * @return
     */
    private static int makeDropDownMeasureSpec(int measureSpec, int maxSize) {
        // With a 1080 px wide frame, MATCH_PARENT becomes EXACTLY 1080 and 300 becomes EXACTLY
        // 300.
        return MeasureSpec.makeMeasureSpec(getDropDownMeasureSpecSize(measureSpec, maxSize),
                getDropDownMeasureSpecMode(measureSpec));
    }

    @SuppressLint("RtlHardcoded")
    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos) {
        // Defaults: no extra offset, and drop-down mode.
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    @SuppressLint("RtlHardcoded")
    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos, boolean isDropDown) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0, isDropDown);
    }

    @SuppressLint("RtlHardcoded")
    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos,
                             int x, int y) {
        // x and y are extra offsets added to the computed position.
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    /**
     * 当到顶部，底部高度的时候，是否弹出来
     *
     * @param anchor
     * @param vertPos
     * @param horizPos
     * @param x
     * @param y
     * @param isDropDown
     */
    @SuppressLint("RtlHardcoded")
    public void showOnAnchor(View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos,
                             int x, int y, boolean isDropDown) {
        // Clipping keeps a drop-down inside the screen; other popups may extend past it.
        setClippingEnabled(isDropDown);

        // The content view must be set before showing. It is measured here because getWidth() and
        // getHeight() can still be MATCH_PARENT or WRAP_CONTENT instead of pixels, and the offsets
        // below need real sizes.
        View contentView = getContentView();
        Rect displayFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(displayFrame);
        int displayWidth = displayFrame.width();
        int displayHeight = displayFrame.height();

        /**
         * 如果不进行 popWindow setWidth ，所以需要进行计算
         */
        contentView.measure(makeDropDownMeasureSpec(getWidth(),
                displayWidth),
                makeDropDownMeasureSpec(getHeight(),
                        displayHeight));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        int anchorTop = anchorLocation[1];
        int anchorBottom = anchorTop + anchor.getHeight();

        // 计算PopupWindow的偏移值，此处是基于anchor来做参照
        if (!isDropDown) {//不是下拉菜单时候，移动到屏幕位置
            x += anchorLocation[0];
            y += anchorBottom;
        }
        // y starts at the anchor's bottom. Example: anchor 40 high, popup 100 high: ABOVE moves up
        // 140 so the popup ends at the anchor's top, ALIGN_BOTTOM moves up 100, ALIGN_TOP up 40,
        // CENTER up 70. Values outside the set leave y as for BELOW.
        switch (vertPos) {
            case VerticalPosition.BELOW:
                break;
            case VerticalPosition.ABOVE:
                y -= popupHeight + anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y -= popupHeight;
                break;
            case VerticalPosition.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VerticalPosition.CENTER:
                y -= popupHeight / 2 + anchor.getHeight() / 2;
                break;

        }

        // x starts at the anchor's left. Example: anchor 80 wide, popup 200 wide: ALIGN_RIGHT
        // moves left 120 so the right edges meet, LEFT moves left 200, RIGHT moves right 80,
        // CENTER moves left 60.
        switch (horizPos) {
            case HorizontalPosition.ALIGN_RIGHT:
                x -= popupWidth - anchor.getWidth();
                break;
            case HorizontalPosition.RIGHT:
                x += anchor.getWidth();
                break;
            case HorizontalPosition.LEFT:
                x -= popupWidth;
                break;
            case HorizontalPosition.ALIGN_LEFT:
                break;
            case HorizontalPosition.CENTER:
                x += anchor.getWidth() / 2 - popupWidth / 2;
                break;
        }

        // 下拉时把弹窗限制在可见区域内
        if (isDropDown) {
            // topHeightGap is the popup's top in window coordinates. Example: display height 2000,
            // anchor bottom 1900, popup 300 high, y 0: the bottom would reach 2200, so y becomes
            // -200 and the popup spans 1700 to 2000. If the popup is taller than displayHeight,
            // the bottom clamp can put its top above 0.
            int topHeightGap = anchorBottom + y;
            if (topHeightGap < 0) {
                y = -anchorBottom;
            } else if (topHeightGap + popupHeight > displayHeight) {
                y = displayHeight - (anchorBottom) - popupHeight;
            }
            showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * 获得 measureSpec mode
     *
     * @param measureSpec
     * @return
     */
    private static int getDropDownMeasureSpecMode(int measureSpec) {
        // WRAP_CONTENT measures without a limit; MATCH_PARENT and any fixed pixel size measure
        // exactly.
        switch (measureSpec) {
            case ViewGroup.LayoutParams.MATCH_PARENT:
                return MeasureSpec.EXACTLY;
            default:
                return measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
        }
    }

    /**
     * With source retention these values only guide lint. They need to stay distinct, since the
     * switches compare them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VerticalPosition.CENTER, VerticalPosition.BELOW, VerticalPosition.ABOVE,
            VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM})
    public @interface VerticalPosition {
        int CENTER = 0;
        int BELOW = 2;
        int ABOVE = 1;
        int ALIGN_BOTTOM = 4;
        int ALIGN_TOP = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT,
            HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT})
    public @interface HorizontalPosition {
        int CENTER = 0;
        int LEFT = 1;
        int RIGHT = 2;
        int ALIGN_RIGHT = 4;
        int ALIGN_LEFT = 3;
    }
}
