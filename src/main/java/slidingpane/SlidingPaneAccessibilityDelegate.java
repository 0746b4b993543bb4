/*
 * Builds the layout's accessibility node by letting the default delegate fill a scratch copy, then
 * moving selected fields from it onto the real node. The node's class name, source and parent are
 * then set from the host view. Children are added only through the filtering loop, and events from
 * dimmed children are not passed up.
 */
package slidingpane;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

/**
 * Accessibility delegate that reports this node as a SlidingPaneLayout and lists as children only
 * the visible children for which layout.isDimmed returns false.
 */
public final class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SlidingPaneLayout layout;
    /**
     * Reused for both the parent-relative and screen bounds transfers in each call.
     */
    public final Rect tempRect = new Rect();

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(SlidingPaneLayout.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nativeInfo = info.mInfo;
        // The default delegate fills a copy rather than info itself, so only the properties moved
        // below reach info, and no children are taken from it.
        AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nativeInfo);
        AccessibilityNodeInfoCompat copyInfo = new AccessibilityNodeInfoCompat(copy);
        super.onInitializeAccessibilityNodeInfo(host, copyInfo);
        Rect tempRect = this.tempRect;
        copyInfo.getBoundsInParent(tempRect);
        info.setBoundsInParent(tempRect);
        copy.getBoundsInScreen(tempRect);
        nativeInfo.setBoundsInScreen(tempRect);
        nativeInfo.setVisibleToUser(copy.isVisibleToUser());
        nativeInfo.setPackageName(copy.getPackageName());
        info.setClassName(copy.getClassName());
        info.setContentDescription(copy.getContentDescription());
        nativeInfo.setEnabled(copy.isEnabled());
        nativeInfo.setClickable(copy.isClickable());
        nativeInfo.setFocusable(copy.isFocusable());
        nativeInfo.setFocused(copy.isFocused());
        nativeInfo.setAccessibilityFocused(copy.isAccessibilityFocused());
        nativeInfo.setSelected(copy.isSelected());
        nativeInfo.setLongClickable(copy.isLongClickable());
        info.addAction(copy.getActions());
        nativeInfo.setMovementGranularities(copy.getMovementGranularities());
        info.setClassName(SlidingPaneLayout.class.getName());
        info.mParentVirtualDescendantId = -1;
        nativeInfo.setSource(host);
        WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        ViewParent parentForAccessibility = host.getParentForAccessibility();
        // setParent accepts only a View, so a ViewParent of any other kind leaves the parent
        // unset.
        if (parentForAccessibility instanceof View) {
            nativeInfo.setParent((View) parentForAccessibility);
        }
        SlidingPaneLayout layout = this.layout;
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            if (!layout.isDimmed(child) && child.getVisibility() == View.VISIBLE) {
                // Each listed child is marked important for accessibility so that it is exposed in
                // the tree.
                child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                nativeInfo.addChild(child);
            }
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // When layout.isDimmed is true for the child, its events are swallowed and never reach the
        // parent.
        if (!this.layout.isDimmed(child)) {
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
        return false;
    }
}
