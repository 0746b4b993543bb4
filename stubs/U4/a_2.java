// Stand-in for BlurView's BlurController under its R8 name: draw draws the blurred content (true when the view should draw itself too), r updates after a size change.
package U4;

import android.graphics.Canvas;

public interface a_2 extends T3.b_2 {

    boolean draw(Canvas canvas);

    void r();
}
