// Stand-in for androidx.core's AccessibilityNodeInfoCompat under its R8 name: a the platform node info, b the virtual descendant id (-1 for none).
package P;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public class i_2 {
    public final AccessibilityNodeInfo a;
    public int b = -1;

    public i_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** Adds the actions (a bit mask). */
    public void a(int actions) {
        a.addAction(actions);
    }

    /** Copies the bounds in the parent into rect. */
    public void f(Rect rect) {
        a.getBoundsInParent(rect);
    }

    /** Sets the bounds in the parent. */
    public void i(Rect rect) {
        a.setBoundsInParent(rect);
    }

    public void j(CharSequence className) {
        a.setClassName(className);
    }

    public void l(CharSequence contentDescription) {
        a.setContentDescription(contentDescription);
    }
}
