// Stand-in for appcompat's CascadingMenuPopup: mSubMenuHoverHandler = its handler, mShowingMenus = the menus shown (CascadingMenuInfo).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler mSubMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList mShowingMenus = new ArrayList();

    /** One menu the popup shows. */
    public static class CascadingMenuInfo {
        public final MenuBuilder menu;

        public CascadingMenuInfo(MenuBuilder menu) {
            this.menu = menu;
        }
    }
}
