// Stand-in for androidx.core's AccessibilityDelegateCompat: by default each call does what the platform's default delegate does.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        DEFAULT.onInitializeAccessibilityNodeInfo(host, info.mInfo);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return DEFAULT.onRequestSendAccessibilityEvent(host, child, event);
    }
}
