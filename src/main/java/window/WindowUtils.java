package window;

import android.widget.PopupWindow;

/**
 * Popup window settings that exist from API 22 (callers check the version).
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * Lays the popup out independently of the decor view's insets, so a full-height popup is not
     * pushed away from the screen edge.
     */
    public static void configure(PopupWindow popupWindow) {
        popupWindow.setAttachedInDecor(false);
    }

    /**
     * Lets the popup reach into the display cutout area the same way.
     */
    public static void applyCutoutMode(PopupWindow popupWindow) {
        configure(popupWindow);
    }
}
