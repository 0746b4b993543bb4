// Stand-in for androidx.core's AutoScrollHelper: scrolls a view while a drag holds at its edge (DispatchTask kind 3 runs the frames).
package androidx.core.widget;

import android.view.View;

public abstract class AutoScrollHelper {
    public final ClampedScroller scroller = new ClampedScroller();
    public final View target;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScrollHelper(View target) {
        this.target = target;
    }

    /** Whether the target can still scroll in the direction of the current velocity. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && canTargetScrollVertically(direction);
    }

    public abstract boolean canTargetScrollVertically(int direction);

    /** The ramp-up/ramp-down value of an edge auto-scroll. */
    public static final class ClampedScroller {
        public int rampUpDuration = 500;
        public int rampDownDuration = 500;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long deltaTime;
        public float stopValue;
        /** Scroll speed in pixels per ms (signed). */
        public float velocity;

        private static float clamp(float value) {
            return value < 0F ? 0F : (value > 1F ? 1F : value);
        }

        /** The ramp value at the given time: rising to 1 over rampUpDuration, then falling after stopTime. */
        public float getValueAt(long currentTime) {
            if (currentTime < startTime) {
                return 0F;
            }
            if (stopTime < 0 || currentTime < stopTime) {
                return clamp((currentTime - startTime) / (float) rampUpDuration) * 0.5F;
            }
            return (1F - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
        }
    }
}
