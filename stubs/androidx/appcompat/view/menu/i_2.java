// Stand-in for appcompat's CascadingMenuPopup (shrunk name): f_3 = its handler, i = the menus shown (h).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class i_2 {
    public final Handler f_3 = new Handler(Looper.getMainLooper());
    public final ArrayList i = new ArrayList();
}
