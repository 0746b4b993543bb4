/*
 * Mutable holder for start and end coordinates, start and end values, and a progress number.
 */
package app.animation;

public final class AnimationValues {
   public float startX;
   public float startY;
   public Object startValue;
   public Object endValue;
   public float progress;
   public float endX;
   public float endY;

}
