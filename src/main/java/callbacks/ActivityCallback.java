package callbacks;

import android.view.MotionEvent;
import android.view.View;

/**
 * The shared touch feedback of tappable round images: the image dims while pressed. The touch is
 * not consumed, so the click still happens.
 */
public class ActivityCallback implements View.OnTouchListener {
    public static ActivityCallback instance;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
