// Stand-in for androidx.core.view.ViewCompat (core AAR), with its API 20, 21 and 23 helpers.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.WeakHashMap;

public final class ViewCompat {
    /** Per-view state of running view animations. */
    public static WeakHashMap<View, Object> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    /** Lets the view itself apply the insets and returns what it leaves. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    /** Per-view accessibility actions added through replaceAccessibilityAction, with their commands. */
    public static WeakHashMap<View, java.util.List<Object[]>> actions = new WeakHashMap<>();

    /** Removes the accessibility action with this id from the view. */
    public static void removeActionWithId(int actionId, View view) {
        java.util.List<Object[]> list = actions.get(view);
        if (list != null) {
            list.removeIf(entry -> ((AccessibilityNodeInfoCompat.AccessibilityActionCompat) entry[0]).id == actionId);
        }
    }

    /** Tells accessibility that the view's state changed (change types as in AccessibilityEvent). */
    public static void notifyViewAccessibilityStateChangedIfNeeded(int changeType, View view) {
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }

    /** Replaces the view's action of the same id by this action and its command. */
    public static void replaceAccessibilityAction(View view, AccessibilityNodeInfoCompat.AccessibilityActionCompat action, AccessibilityViewCommand command) {
        removeActionWithId(action.id, view);
        java.util.List<Object[]> list = actions.get(view);
        if (list == null) {
            list = new java.util.ArrayList<>();
            actions.put(view, list);
        }
        list.add(new Object[]{action, command});
        notifyViewAccessibilityStateChangedIfNeeded(0, view);
    }

    /** ViewCompat's API 20 helpers. */
    public static final class Api20Impl {

        private Api20Impl() {
        }

        /** Asks for a new dispatch of window insets to the view. */
        public static void requestApplyInsets(View view) {
            view.requestApplyInsets();
        }
    }

    /** ViewCompat's API 21 helpers. */
    public static final class Api21Impl {

        private Api21Impl() {
        }

        /** The view's root window insets, or null when it is not attached. */
        public static WindowInsetsCompat getRootWindowInsets(View view) {
            WindowInsets insets = view.getRootWindowInsets();
            return insets == null ? null : new WindowInsetsCompat(insets);
        }

        /** The view's z (elevation plus translation). */
        public static float getZ(View view) {
            return view.getZ();
        }

        /** Sets (or with null clears) the view's insets listener. */
        public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
            if (listener == null) {
                view.setOnApplyWindowInsetsListener(null);
                return;
            }
            view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets());
        }
    }

    /** ViewCompat's API 23 helpers. */
    public static final class Api23Impl {

        private Api23Impl() {
        }

        /** The view's root window insets, or null when it is not attached. */
        public static WindowInsetsCompat getRootWindowInsets(View view) {
            WindowInsets insets = view.getRootWindowInsets();
            return insets == null ? null : new WindowInsetsCompat(insets);
        }
    }
}
