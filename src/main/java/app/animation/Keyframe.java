/*
 * Describes one animated segment: a start value at startFrame, an end value at endFrame, and
 * optional interpolators, either one overall or separate ones for x and y. getStartProgress and
 * getEndProgress map those frames into the composition's frame range and cache the results in
 * startProgress and endProgress, with Float.MIN_VALUE marking a value not yet computed. Without a
 * composition the segment covers the whole range, 0 to 1. isLinear reports whether no interpolator
 * was supplied.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import result.GuideResult;

public class Keyframe {
   public final float startFrame;
   /**
    * endFrame may be null; getEndProgress then treats the segment as running to progress 1.
    */
   public Float endFrame;
   public final GuideResult composition;
   public final Object startValue;
   public Object endValue;
   public final Interpolator interpolator;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;
   public float cachedStartValue = -3987645.8F;
   public float cachedEndValue = -3987645.8F;
   public int cachedStartFrame = 784923401;
   public int cachedEndFrame = 784923401;
   /**
    * Float.MIN_VALUE here means not yet computed; the progress getters fill these on their first
    * call and return the cached value afterwards.
    */
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;
   public PointF startPoint = null;
   public PointF endPoint = null;

   public Keyframe(GuideResult composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public Keyframe(GuideResult composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Has axis interpolators but no overall one and no endFrame, so getEndProgress yields 1 when a
    * composition is present.
    */
   public Keyframe(GuideResult composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   /**
    * Static keyframe with the same value at both ends and no composition, so its progress always
    * spans 0 to 1 and isLinear is true.
    */
   public Keyframe(Object value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * Maps startFrame into the composition's range: with composition frames 0 to 100 and startFrame
    * 25, the result is (25 - 0) / (100 - 0) = 0.25.
    */
   public final float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else {
         if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
         }

         return this.startProgress;
      }
   }

   /**
    * Adds the segment length, as a fraction of the composition range, to the start progress: with
    * frames 0 to 100, startFrame 25 and endFrame 75 this gives 0.25 + 0.5 = 0.75.
    */
   public final float getEndProgress() {
      if (this.composition == null) {
         return 1.0F;
      } else {
         if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               this.endProgress = 1.0F;
            } else {
               float startProgress = this.getStartProgress();
               float endValueFloat = (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame);
               this.endProgress = startProgress + endValueFloat;
            }
         }

         return this.endProgress;
      }
   }

   /**
    * True only when none of the three interpolators is set, so passing any non-null interpolator
    * to a constructor makes the keyframe non-linear.
    */
   public final boolean isLinear() {
      return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
   }

   @Override
   public final String toString() {
      return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
