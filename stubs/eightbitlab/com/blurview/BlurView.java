// Stand-in for BlurView: a frame that draws its overlay colour over itself (no real blur).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private PreDrawBlurController controller;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs the content of root under this view. */
    public PreDrawBlurController setupWith(ViewGroup root) {
        controller = new PreDrawBlurController(this, root);
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller != null && controller.blurEnabled) {
            canvas.drawColor(controller.overlayColor);
        }
    }
}
