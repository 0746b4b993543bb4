// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: the ramp-up/ramp-down value of an edge auto-scroll.
package app.autoscroll;

public final class ScrollAnimator {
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
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0F;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return clamp((currentTime - startTime) / (float) rampUpDuration) * 0.5F;
        }
        return (1F - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
    }
}
