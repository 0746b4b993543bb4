/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as width, x, height.
 */
package app.animation;

public final class Size {
   public float width;
   public float height;

   public Size(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public Size() {
      this(1.0F, 1.0F);
   }

   @Override
   public final String toString() {
      // For example, a 2 by 3 size prints as 2.0x3.0.
      return this.width + "x" + this.height;
   }

}
