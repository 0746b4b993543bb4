// Stand-in for BlurView's BlurController: draw draws the blurred content (true when the view should draw itself too), updateBlurViewSize updates after a size change.
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController extends BlurViewFacade {

    boolean draw(Canvas canvas);

    void updateBlurViewSize();
}
