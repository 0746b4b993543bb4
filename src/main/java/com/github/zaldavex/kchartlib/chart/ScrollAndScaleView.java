/*
 * Sits between MySurfaceView's draw thread and concrete charts. onTouchEvent updates gestureState
 * and the flags, then passes the event to the scale detector (when scaling is enabled) and to the
 * gesture detector, whose callbacks come back to onScroll, onFling, onLongPress and onScale. Drags
 * and fling steps reach subclasses as onScrollBy deltas, and zoom is kept in scaleValue. A long
 * press or an active pinch blocks scrolling and flinging. Both detector fields start null and are
 * null-checked, so touches only update flags until a subclass assigns them.
 */
package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;

import chartcore.ChartGestureState;

import gesture.GestureHelper;

/**
 * Surface chart base: turns touches into scroll, fling, long-press and pinch calls, and draws each
 * frame through onSurfaceDraw.
 */
public abstract class ScrollAndScaleView extends MySurfaceView implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    public GestureHelper gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public OverScroller overScroller;
    /**
     * Holds downX and lastFlingX; it is reset on every down and on every up or cancel.
     */
    public ChartGestureState gestureState;
    /**
     * 1 means unscaled; the min and max bounds are applied only inside onScale.
     */
    public float scaleValue = 1.0F;
    public float scaleMinValue = 0.5F;
    public float scaleMaxValue = 2.0F;
    /**
     * Set by onLongPress and cleared on up or cancel; while true, scroll and fling are refused.
     */
    public boolean isLongPress;
    public boolean isTouching;
    public boolean isScaling;
    public boolean scaleEnable = true;
    public boolean scrollEnable = true;
    public int backgroundColor;

    public ScrollAndScaleView(Context context) {
        super(context);
        overScroller = new OverScroller(context);
        gestureState = new ChartGestureState();
    }

    public ScrollAndScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overScroller = new OverScroller(context);
        gestureState = new ChartGestureState();
    }

    /** Draws one frame. */
    public abstract void onSurfaceDraw(Canvas canvas);

    /** Recomputes the frame after a scroll or scale. */
    public abstract void requestRender();

    /** Moves the content by dx pixels. */
    public abstract void onScrollBy(float dx);

    /**
     * Called from onScaleEnd after isScaling has been cleared.
     */
    public abstract void onScaleFinished();

    /** The last point moved to (x, y) on the chart. */
    public abstract void onPointMove(float x, float y);

    /** The zoom went from oldScale to scale. */
    public void onScaleChanged(float scale, float oldScale) {
    }

    /**
     * Final so that every frame the draw thread requests goes through onSurfaceDraw.
     */
    @Override
    public final void drawFrame(Canvas canvas) {
        onSurfaceDraw(canvas);
    }

    /**
     * Only stores the colour and does not call super, so the view's own background is not changed;
     * subclasses read it when they draw.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setScaleEnable(boolean scaleEnable) {
        this.scaleEnable = scaleEnable;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    /**
     * Changes only the upper bound; the current scaleValue is not clamped to it until the next
     * onScale.
     */
    public void setScaleXMax(float scaleMaxValue) {
        this.scaleMaxValue = scaleMaxValue;
    }

    /**
     * Flags are updated before the detectors run, so their callbacks for this event see the new
     * state; returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                gestureState.reset();
                gestureState.downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLongPress = false;
                isTouching = false;
                gestureState.reset();
                break;
            default:
                break;
        }
        // The scale detector runs first so onScaleBegin can set isScaling before the gesture
        // detector's onScroll handles the same move.
        if (scaleEnable && scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // The scroller reports an absolute x measured from the fling start, and dx = previous x
        // minus current x gives onScroll's sign: with lastFlingX 0 and currX -30, dx is 30, as for
        // a leftward drag.
        if (overScroller.computeScrollOffset()) {
            float x = overScroller.getCurrX();
            float dx = gestureState.lastFlingX - x;
            gestureState.lastFlingX = x;
            if (dx != 0.0F) {
                onScrollBy(dx);
            }
            // Frames keep being requested until the scroller finishes, which drives the next
            // computeScroll.
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new touch stops any running fling at once.
        overScroller.forceFinished(true);
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!scrollEnable || isLongPress || isScaling) {
            return false;
        }
        onScrollBy(distanceX);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        isLongPress = true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!scrollEnable || isLongPress || isScaling) {
            return false;
        }
        // The fling starts at x = 0, so the first delta is measured from that origin.
        gestureState.lastFlingX = 0.0F;
        // Horizontal bounds are unlimited and y is fixed at 0, so only x moves.
        overScroller.fling(0, 0, Math.round(velocityX), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        postInvalidateOnAnimation();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float oldScale = scaleValue;
        // With scaleValue 1.5 and factor 1.6, the product 2.4 is clamped to 2.0 and
        // onScaleChanged(2.0, 1.5) fires; already at 2.0 with factor above 1, nothing changes and
        // there is no callback.
        float scale = scaleValue * detector.getScaleFactor();
        scaleValue = Math.max(scaleMinValue, Math.min(scaleMaxValue, scale));
        if (scaleValue != oldScale) {
            onScaleChanged(scaleValue, oldScale);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // isScaling blocks onScroll and onFling until onScaleEnd clears it.
        isScaling = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        isScaling = false;
        onScaleFinished();
    }
}
