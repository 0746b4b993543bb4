package compat;

import android.widget.PopupWindow;

/**
 * Popup window settings that newer platform versions offer.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** The popup is laid out over the whole screen, not only the decor's content area. */
    public static void configure(PopupWindow popup) {
        popup.setAttachedInDecor(false);
    }

    public static void applyCutoutMode(PopupWindow popup) {
        popup.setAttachedInDecor(false);
    }

    /** Edge-to-edge windows: the popup may be laid out in the whole screen. */
    public static void applyCompat(PopupWindow popup) {
        popup.setIsLaidOutInScreen(true);
    }
}
