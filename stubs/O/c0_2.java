// Stand-in for androidx.core.view.ViewCompat (core AAR) under its R8 name.
package O;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class c0_2 {
    /** Per-view state of running view animations. */
    public static WeakHashMap<View, Object> a = new WeakHashMap<>();

    private c0_2() {
    }

    /** Lets the view itself apply the insets and returns what it leaves. */
    public static WindowInsetsCompat k(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.toWindowInsets()));
    }

    /** Per-view accessibility actions added through n, with their commands. */
    public static WeakHashMap<View, java.util.List<Object[]>> actions = new WeakHashMap<>();

    /** Removes the accessibility action with this id from the view. */
    public static void m(int actionId, View view) {
        java.util.List<Object[]> list = actions.get(view);
        if (list != null) {
            list.removeIf(entry -> ((P.d_2) entry[0]).id == actionId);
        }
    }

    /** Tells accessibility that the view's state changed (change types as in AccessibilityEvent). */
    public static void h(int changeType, View view) {
        if (view.getParent() != null) {
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }

    /** Replaces the view's action of the same id by this action and its command. */
    public static void n(View view, P.d_2 action, P.u_2 command) {
        m(action.id, view);
        java.util.List<Object[]> list = actions.get(view);
        if (list == null) {
            list = new java.util.ArrayList<>();
            actions.put(view, list);
        }
        list.add(new Object[]{action, command});
        h(0, view);
    }
}
