// Stand-in for androidx.core's AccessibilityNodeInfoCompat: mInfo the platform node info, mParentVirtualDescendantId the virtual descendant id (-1 for none).
package androidx.core.view.accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo mInfo;
    public int mParentVirtualDescendantId = -1;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.mInfo = info;
    }

    /** Adds the actions (a bit mask). */
    public void addAction(int actions) {
        mInfo.addAction(actions);
    }

    /** Copies the bounds in the parent into rect. */
    public void getBoundsInParent(Rect rect) {
        mInfo.getBoundsInParent(rect);
    }

    /** Sets the bounds in the parent. */
    public void setBoundsInParent(Rect rect) {
        mInfo.setBoundsInParent(rect);
    }

    public void setClassName(CharSequence className) {
        mInfo.setClassName(className);
    }

    public void setContentDescription(CharSequence contentDescription) {
        mInfo.setContentDescription(contentDescription);
    }

    /** An accessibility action: its id and label. */
    public static class AccessibilityActionCompat {
        public final int id;
        public final CharSequence label;

        public AccessibilityActionCompat(int id, CharSequence label) {
            this.id = id;
            this.label = label;
        }
    }
}
