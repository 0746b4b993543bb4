/*
 * A GestureDetector that passes the context and gesture listener straight to the platform detector
 * and adds nothing of its own.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;

/**
 * The chart's gesture detector.
 */
public class GestureHelper extends GestureDetector {
    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
