// Stand-in for material's BottomSheetBehavior: the sheet state of one view (expanded shows it in full, hidden hides it).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final Map<View, BottomSheetBehavior<?>> behaviors = new WeakHashMap<>();

    private final V view;
    private int state = STATE_COLLAPSED;
    private int peekHeight;
    private boolean skipCollapsed;
    private boolean hideable;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (view == null) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        synchronized (behaviors) {
            BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) behaviors.get(view);
            if (behavior == null) {
                behavior = new BottomSheetBehavior<>(view);
                behaviors.put(view, behavior);
            }
            return behavior;
        }
    }

    public void setState(int state) {
        this.state = state;
        view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    public int getState() {
        return state;
    }

    /**
     * Stored only; nothing here reads the peek height, skip-collapsed or hideable values.
     */
    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    public void setSkipCollapsed(boolean skipCollapsed) {
        this.skipCollapsed = skipCollapsed;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }
}
