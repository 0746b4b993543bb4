// Stand-in for androidx.core's AccessibilityDelegateCompat: by default each call does what the platform's default delegate does.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateCompat {
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, P.i_2 info) {
        DEFAULT.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return DEFAULT.onRequestSendAccessibilityEvent(host, child, event);
    }
}
