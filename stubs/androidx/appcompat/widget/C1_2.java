// Stand-in for appcompat's ViewUtils API 29 call (shrunk name): a = View#computeSystemWindowInsets.
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

public final class C1_2 {
    private C1_2() {
    }

    public static void a(View view, Rect insets, Rect outLocalInsets) {
        android.view.WindowInsets computed = view.computeSystemWindowInsets(new android.view.WindowInsets(insets), outLocalInsets);
        insets.set(computed.getSystemWindowInsetLeft(), computed.getSystemWindowInsetTop(), computed.getSystemWindowInsetRight(), computed.getSystemWindowInsetBottom());
    }
}
