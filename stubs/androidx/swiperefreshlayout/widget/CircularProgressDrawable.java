// Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable: the animation steps of its arc and its Ring.
package androidx.swiperefreshlayout.widget;

import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The spinning arc: each animation frame moves the ring's trims and rotation; a repeat starts the
 * next colour. Drawing is left to the subclass.
 */
public abstract class CircularProgressDrawable extends Drawable {
    private static final Interpolator MATERIAL_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    private static final float COLOR_CHANGE_OFFSET = 0.75f;
    private static final float SHRINK_OFFSET = 0.5f;
    private static final float MAX_PROGRESS_ARC = 0.8f;
    private static final float MIN_PROGRESS_ARC = 0.01f;
    private static final float RING_ROTATION = 1f - (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
    private static final float GROUP_FULL_ROTATION = 1080f / 5f;

    /** Completed turns, counted by the animation's repeats. */
    public float mRotationCount;
    /** Set while the arc finishes its turn before stopping. */
    public boolean mFinishing;
    /** Rotation of the whole drawable in degrees. */
    public float mRotation;

    /** In the last quarter of a cycle the ring's colour blends into the next one. */
    public static void updateRingColor(float interpolatedTime, Ring ring) {
        int starting = ring.mColors[ring.mColorIndex];
        if (interpolatedTime > COLOR_CHANGE_OFFSET) {
            int next = ring.mColors[(ring.mColorIndex + 1) % ring.mColors.length];
            ring.mCurrentColor = evaluateColor((interpolatedTime - COLOR_CHANGE_OFFSET) / (1f - COLOR_CHANGE_OFFSET), starting, next);
        } else {
            ring.mCurrentColor = starting;
        }
    }

    private static int evaluateColor(float fraction, int start, int end) {
        int sa = (start >> 24) & 0xff, sr = (start >> 16) & 0xff, sg = (start >> 8) & 0xff, sb = start & 0xff;
        int ea = (end >> 24) & 0xff, er = (end >> 16) & 0xff, eg = (end >> 8) & 0xff, eb = end & 0xff;
        return ((sa + (int) (fraction * (ea - sa))) << 24) | ((sr + (int) (fraction * (er - sr))) << 16)
                | ((sg + (int) (fraction * (eg - sg))) << 8) | (sb + (int) (fraction * (eb - sb)));
    }

    /** Moves the ring to the given point of the cycle. */
    public void applyTransformation(float interpolatedTime, Ring ring, boolean lastFrame) {
        if (mFinishing) {
            updateRingColor(interpolatedTime, ring);
            float targetRotation = (float) (Math.floor(ring.mStartingRotation / MAX_PROGRESS_ARC) + 1f);
            ring.mStartTrim = ring.mStartingStartTrim + (ring.mStartingEndTrim - MIN_PROGRESS_ARC - ring.mStartingStartTrim) * interpolatedTime;
            ring.mEndTrim = ring.mStartingEndTrim;
            ring.mRotation = ring.mStartingRotation + (targetRotation - ring.mStartingRotation) * interpolatedTime;
        } else if (interpolatedTime != 1f || lastFrame) {
            float startTrim;
            float endTrim;
            if (interpolatedTime < SHRINK_OFFSET) {
                float scaledTime = interpolatedTime / SHRINK_OFFSET;
                startTrim = ring.mStartingStartTrim;
                endTrim = startTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * MATERIAL_INTERPOLATOR.getInterpolation(scaledTime) + MIN_PROGRESS_ARC;
            } else {
                float scaledTime = (interpolatedTime - SHRINK_OFFSET) / (1f - SHRINK_OFFSET);
                endTrim = ring.mStartingStartTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
                startTrim = endTrim - ((MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * (1f - MATERIAL_INTERPOLATOR.getInterpolation(scaledTime)) + MIN_PROGRESS_ARC);
            }
            ring.mStartTrim = startTrim;
            ring.mEndTrim = endTrim;
            ring.mRotation = ring.mStartingRotation + RING_ROTATION * interpolatedTime;
            mRotation = GROUP_FULL_ROTATION * (interpolatedTime + mRotationCount);
        }
    }

    /** The arc's state: its trims, rotation and colours. */
    public static class Ring {
        public float mStartTrim;
        public float mEndTrim;
        public float mRotation;
        public float mStartingStartTrim;
        public float mStartingEndTrim;
        public float mStartingRotation;
        public int[] mColors = new int[]{0xFF000000};
        public int mColorIndex;
        public int mCurrentColor;
        public boolean mShowArrow;

        public void setColorIndex(int index) {
            mColorIndex = index;
            mCurrentColor = mColors[mColorIndex];
        }
    }
}
