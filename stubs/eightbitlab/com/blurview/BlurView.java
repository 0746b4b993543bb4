// Stand-in for BlurView: a frame that draws its overlay colour over itself (no real blur).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import T3.e_2;

public class BlurView extends FrameLayout {
    private e_2 controller;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** setupWith: blurs the content of root under this view. */
    public e_2 b(ViewGroup root) {
        controller = new e_2(this, root);
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller != null && controller.enabled) {
            canvas.drawColor(controller.f);
        }
    }
}
